/*
 * Callback that removes the holder's current row from the provider's owning adapter data and then
 * redraws the whole list.
 */
package com.tellerel.core.adapters.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeleteSmallAction(
    private val holder: BaseViewHolder,
    private val adapter: SmallAccountAdapter
) : () -> Unit {

    override fun invoke() {
        deleteItem()
    }

    private fun deleteItem() {
        val pos = holder.adapterPosition
        adapter.getAdapter()?.data?.removeAt(pos)
        adapter.getAdapter()?.notifyDataSetChanged()
    }
}
