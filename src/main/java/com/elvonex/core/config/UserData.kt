package com.elvonex.core.config

/** The signed-in account; an empty uid means nobody is signed in. */
object UserData {
    /**
     * Held in memory only; nothing here saves it.
     */
    var uid = ""
    var member = ""
}
