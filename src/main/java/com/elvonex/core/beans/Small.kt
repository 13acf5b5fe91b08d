package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/** A small (sub) account of the user; the games played on it are the child rows. */
class Small(
    val uid: String = "",
    val user_name: String = "",
    val reg_time: String = "",
    val data: List<Data> = listOf()
) : BaseExpandNode(), Serializable {
    /**
     * Builds a new list on every read, so changes made through childNode never reach data.
     */
    override val childNode: MutableList<BaseNode> get() = data.toMutableList()

    class Data(val gname: String = "", val role_name: String = "", val level: String = "") : BaseNode(), Serializable {
        // Played games are leaves with no children.
        override val childNode: MutableList<BaseNode>? get() = null
    }
}
