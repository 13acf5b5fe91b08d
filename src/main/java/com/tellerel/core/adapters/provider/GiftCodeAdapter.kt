/*
 * Renders GiftList.X child rows (view type 1) with card name, description and a claim button. A
 * click checks login, requests the code with GiftRequest.getGiftCode, then either toasts the error
 * or shows the code in an alert whose copy button puts it on the clipboard and toasts a
 * confirmation.
 */
package com.tellerel.core.adapters.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GiftList
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GiftRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.uis.showAlert
import com.tellerel.core.utils.checkLogin

class GiftCodeAdapter : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.gift_item_2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as GiftList.X).let { x ->
            helper.setText(R.id.tvType, x.cardname)
                .setText(R.id.tvDesc, "${context.getString(R.string.giftDesc)}: ${x.content}")
            // The listener is replaced on each bind, so it always claims the x of the row's latest
            // binding.
            helper.getView<Button>(R.id.btGet)
                .setOnClickListener {
                    // When checkLogin returns false nothing further runs here.
                    if (context.checkLogin()){
                        GiftRequest.getGiftCode(x.id,object : ResultListener {
                            override fun error(error: String) {
                                error.toast()
                            }

                            // The result is cast to String; any other result type throws here.
                            override fun success(bean: Any) {
                                showAlert(
                                    context,
                                    context.getString(R.string.giftCode),
                                    bean as String,
                                    context.getString(R.string.copy),
                                    null,
                                    {
                                        val cmb =
                                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                        // "data" is only the clip's description label; bean is the
                                        // text actually copied.
                                        cmb.setPrimaryClip(ClipData.newPlainText("data", bean))
                                        context.getString(R.string.copyGiftCode).toast()
                                    },
                                    {

                                    },
                                )
                            }
                        })
                    }
                }
        }

    }

    /**
     * Type 1 places these rows under the type 0 parent rows rendered by ExpandableGiftAdapter.
     */
    override val itemViewType: Int
        get() = 1
}
