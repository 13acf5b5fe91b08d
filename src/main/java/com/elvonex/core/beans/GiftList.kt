/*
 * Data for the expandable gift list: each GiftList is a parent row, and its X entries become its
 * child rows through childNode.
 */
package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** A game's gift group; its gift codes are the child rows. */
class GiftList(
    val name: String = "",
    val icon: String = "",
    val lb_num: String = "",
    val biaoqian: List<String> = listOf(),
    val list: MutableList<X> = mutableListOf()
) : BaseExpandNode() {
    /**
     * A new copy is built on each read, so adding to the returned list does not change list;
     * change list itself.
     */
    override val childNode: MutableList<BaseNode> get() = list.toMutableList()

    /**
     * A leaf row holding an id, a card name and content; its null childNode marks it as having no
     * children.
     */
    class X(val id: String = "", val cardname: String = "", val content: String = "") : BaseNode() {
        override val childNode: MutableList<BaseNode>? get() = null
    }
}
