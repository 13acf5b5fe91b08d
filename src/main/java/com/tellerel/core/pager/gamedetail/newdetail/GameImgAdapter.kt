/*
 * Binds each image string to an item_game_img row through the binding's img variable.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.core.R
import com.tellerel.core.binding.ItemGameImgBinding

class GameImgAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemGameImgBinding>>(R.layout.item_game_img) {

    override fun convert(holder: BaseDataBindingHolder<ItemGameImgBinding>, item: String) {
        // If the holder has no binding, the row is left unbound.
        holder.dataBinding?.setImg(item)
    }
}
