package com.elvonex.core.beans

/** One entry of a game's tab list; only entries whose status is true become tabs. */
data class IndexTop(val id: Int = 0, val name: String = "", val type: Int = 0, val status: Boolean = false)
