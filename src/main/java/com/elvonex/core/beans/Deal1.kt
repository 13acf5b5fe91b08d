package com.elvonex.core.beans

/** One account on sale for a game: yuanjia is the original price, money the asking price. */
data class Deal1(
    val gname: String = "",
    val system_type: String = "",
    val title: String = "",
    val money: String = "",
    val yuanjia: String? = null,
    var shuoming: String = ""
)
