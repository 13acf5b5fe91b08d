/*
 * Node adapter that registers one provider for gift groups and one for gift codes. getItemType
 * returns 0 for GiftList group rows and 1 for every other node, such as an X gift code.
 */
package com.tellerel.core.adapters.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.beans.GiftList

/** Gift groups with their gift codes as child rows. */
class GiftAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(ExpandableGiftAdapter())
        addNodeProvider(GiftCodeAdapter())
    }

    override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is GiftList) 0 else 1
}
