package com.elvonex.core.beans

/** One community post. */
data class DynamicBean(
    val note: String? = null,
    val time: String? = null,
    val content: String? = null,
    val head_frame: String? = null,
    val face: String? = null,
    val pinglun: String? = null,
    val look: String? = null,
    val medal: String? = null,
    val huiyuan_img: String? = null
)
