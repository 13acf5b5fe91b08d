/*
 * Binds Deal1 items into paged list rows, composing a hashtag-style summary from gname and
 * system_type and choosing which price views show from type and from whether yuanjia is blank.
 * convert writes the summary into item.shuoming before assigning the binding's item, so the layout
 * reads it from the item.
 */
package com.tellerel.core.adapters

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Deal1
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemGameDetailDealBinding
import com.tellerel.core.utils.visible

class DealAdapter(val beans: ArrayList<Deal1>, var type: Int = 0) :
    BaseQuickAdapter<Deal1, BaseDataBindingHolder<ItemGameDetailDealBinding>>(R.layout.item_game_detail_deal, beans), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemGameDetailDealBinding>, item: Deal1) {
        holder.dataBinding?.let { b ->
            var text = "#" + item.gname + " "

            // For gname "Sword" and system_type "iOS" the text becomes "#Sword 、#iOS#"; an empty
            // system_type leaves just "#Sword ".
            if (item.system_type.isNotEmpty()) {
                text += "、#" + item.system_type + "#"
            }
            item.yuanjia.let {
                // A null or blank original price hides both price views, except that type 2 still
                // shows group.
                if (it.isNullOrBlank()) {
                    b.group.visible(false)
                    b.tvMoney3.visible(false)

                    if (type == 2) {
                        b.group.visible(true)
                    }
                } else {
                    // Type 1 shows only tvMoney3, struck through; type 2 strikes tvMoney3 through
                    // and shows group; any other type hides both.
                    when (type) {
                        1 -> {
                            b.group.visible(false)
                            b.tvMoney3.visible(true)
                            b.tvMoney3.paint.flags = b.tvMoney3.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

                        }
                        2 -> {
                            b.tvMoney3.paint.flags = b.tvMoney3.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            b.group.visible(true)

                        }
                        else -> {
                            b.group.visible(false)
                            b.tvMoney3.visible(false)
                        }
                    }
                }
            }
            item.shuoming = text
            b.item = item
        }
    }

}
