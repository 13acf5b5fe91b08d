package com.elvonex.core.consts

/** The game whose detail screen is open. */
object GameConsts {
    /**
     * Global: opening another game overwrites it, and getHotComments reads its value at call time.
     */
    var gameId = ""
}
