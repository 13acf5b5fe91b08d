package com.elvonex.core.beans

/** A game's chat group; is_join "0" means the user has not joined it. */
data class QunInfo(
    val name: String = "",
    val is_join: String = "",
    val new_xiaoxi: String = "",
    val num: String = "",
    val url: String = ""
)
