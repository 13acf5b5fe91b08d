package com.elvonex.core.beans

/** Answer of the requests that return one value, such as a collect id or a gift code. */
data class ResultBean(
    val code: Int = 0,
    val message: String = "",
    val data: String = ""
)
