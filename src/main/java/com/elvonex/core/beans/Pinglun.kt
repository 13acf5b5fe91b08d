package com.elvonex.core.beans

import java.io.Serializable

/** One comment on a game. */
data class Pinglun(
    val id: String = "",
    val name: String = "",
    val face: String = "",
    val content: String = "",
    val time: String = ""
) : Serializable
