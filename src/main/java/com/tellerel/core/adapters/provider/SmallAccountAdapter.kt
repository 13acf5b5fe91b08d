/*
 * Renders Small account rows (view type 0) with name, registration time, and delete and sell
 * buttons; SmallGameAdapter renders their Small.Data children. Tapping a row expands or collapses
 * it only when it has game data. Delete confirms in a non-cancelable alert, then calls
 * SmallRequest.deleteSmall passing DeleteSmallAction, which removes the row when invoked, with
 * DoNothingAction for the other button. Sell opens SmallToSellActivity carrying the bean under
 * GlobalKeys.small.
 */
package com.tellerel.core.adapters.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Small
import com.elvonex.core.constants.GlobalKeys
import com.elvonex.core.impls.SmallRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.pager.weal.accountbuy.SmallToSellActivity
import com.tellerel.core.uis.showAlert
import com.tellerel.core.utils.openActivity

class SmallAccountAdapter : BaseNodeProvider() {

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        (data as Small).let { bean ->
            bean.data.let {
                // A null or empty data list only toasts; otherwise the row at this position expands
                // or collapses.
                if (it.isNullOrEmpty())
                    context.getString(R.string.smallNoPlayGame).toast()
                else
                    this.getAdapter()?.expandOrCollapse(position)
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.small_child_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as Small).let { bean ->
            helper
                .setText(R.id.tvName, bean.user_name)
                .setText(R.id.tvTime, bean.reg_time)
            helper.getView<TextView>(R.id.btDelete)
                .setOnClickListener {
                    // The message formats deleteSmall4 with the number of game entries on this
                    // account.
                    showAlert(
                        context,
                        context.getString(R.string.deleteSmall3),
                        String.format(context.getString(R.string.deleteSmall4), bean.data.size),
                        context.getString(R.string.sure), context.getString(R.string.cancel),
                        {
                            // DeleteSmallAction keeps the holder, so the removed position is read
                            // when the action runs rather than at bind time.
                            SmallRequest.deleteSmall(bean.uid,
                                DeleteSmallAction(helper, this)
                            )
                        }, DoNothingAction
                    )
                        .setCancelable(false)
                }
            helper.getView<TextView>(R.id.btSold)
                .setOnClickListener {
                    // An account with no game entries gets a toast instead of the sell screen.
                    if (bean.data.isEmpty()){
                        context.getString(R.string.smallNoPlayGame).toast()
                    }else {
                        // Passes the whole bean paired with the key GlobalKeys.small.
                        context.openActivity(
                            SmallToSellActivity::class.java,
                            GlobalKeys.small to bean

                        )
                    }
                }
        }

    }

    override val itemViewType: Int
        get() = 0
}
