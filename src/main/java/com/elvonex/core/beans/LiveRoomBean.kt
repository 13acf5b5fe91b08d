/*
 * Image, content and state strings of one live room row.
 */
package com.elvonex.core.beans

data class LiveRoomBean(val img: String = "", val content: String = "", val state: String = "")
