/*
 * Renders GiftList parent rows (view type 0) in a node tree and toggles their children on click.
 * convert loads the icon with Glide, shows either a horizontal label list or the description,
 * fills count and name, and animates the start arrow to match isExpanded. onClick toasts when the
 * gift list is empty; otherwise it asks the owning adapter to collapse or expand that position and
 * animates the arrow the same way, so both paths keep arrow and expansion state in step.
 */
package com.tellerel.core.adapters.provider

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GiftList
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.adapters.LabelAdapter

class ExpandableGiftAdapter : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.gift_item_1

    /**
     * Assumes every node of this view type is a GiftList; any other node type throws
     * ClassCastException at the cast.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as GiftList).let { bean ->
            val bq = helper.getView<RecyclerView>(R.id.bq)
            val desc = helper.getView<TextView>(R.id.desc)
            val imageStart: ImageView = helper.getView(R.id.start)
            Glide.with(context).load(bean.icon).into(helper.getView<ImageView>(R.id.image))
            // A non-empty biaoqian list replaces desc with a horizontal LabelAdapter; an empty one
            // shows desc instead.
            if (bean.biaoqian.isNotEmpty()) {
                bq.visibility = View.VISIBLE
                desc.visibility = View.GONE
                // 设置横向布局
                bq.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                bq.adapter = LabelAdapter(bean.biaoqian)
            } else {
                bq.visibility = View.GONE
                desc.visibility = View.VISIBLE
            }
            // giftNum2 is a format string filled with lb_num.
            helper.setText(R.id.type, String.format(context.getString(R.string.giftNum2), bean.lb_num))
                .setText(R.id.name, bean.name)
            // Rotation is reapplied on every bind so recycled views match the expanded state, at
            // 90 as a click expands to.
            if (bean.isExpanded) {
                ObjectAnimator.ofFloat(imageStart, "rotation", 90f).setDuration(500).start()
            } else {
                ObjectAnimator.ofFloat(imageStart, "rotation", 0f).setDuration(500).start()

            }
        }
    }

    /**
     * Type 0 marks the parent rows; GiftCodeAdapter's type 1 renders the child codes beneath them.
     */
    override val itemViewType: Int
        get() = 0

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val imageStart: ImageView = helper.getView(R.id.start)
        (data as GiftList).let { bean ->
            if (bean.list.isEmpty()) {
                // With no child gifts, only a toast appears and the row does not expand.
                context.getString(R.string.thisGameHaveNoGift).toast()
            }else {
                if (bean.isExpanded) {
                    // collapse and expand act on the node at this position with animation off,
                    // keyed on isExpanded.
                    this.getAdapter()?.collapse(position, false)
                    ObjectAnimator.ofFloat(imageStart, "rotation", 0f).setDuration(500).start()
                } else {
                    this.getAdapter()?.expand(position, false)
                    ObjectAnimator.ofFloat(imageStart, "rotation", 90f).setDuration(500).start()

                }
            }


        }
    }

}
