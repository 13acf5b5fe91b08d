package com.elvonex.core.beans

/** Common answer of the list requests: code 0 is a failure whose message says why. */
data class Codes<T>(
    val code: Int = 0,
    val message: String = "",
    val data: ArrayList<T> = arrayListOf()
)
