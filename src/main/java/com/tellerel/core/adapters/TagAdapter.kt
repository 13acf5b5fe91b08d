/*
 * Binds each tag string to the tvTag text of an item_tag row; the given list is copied into a
 * mutable one for the adapter.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/** A row of tag labels. */
class TagAdapter(tags: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, tags.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTag, item)
    }
}
