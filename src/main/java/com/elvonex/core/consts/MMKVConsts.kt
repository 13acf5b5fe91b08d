package com.elvonex.core.consts

import com.elvonex.core.config.UserData

/** The account values the requests send, read from the signed-in account. */
object MMKVConsts {
    /**
     * uid and sub are read live from UserData; language is the only value stored here.
     */
    val uid get() = UserData.uid
    val sub get() = UserData.member
    var language = "zh"
}
