package com.tellerel.core.adapters.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.elvonex.core.beans.Small

/** Small accounts with the games played on them as child rows. */
class SmallAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(SmallAccountAdapter())
        addNodeProvider(SmallGameAdapter())
    }

    /**
     * Accounts are type 0 and played games type 1, matching the two providers.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is Small) 0 else 1
}
