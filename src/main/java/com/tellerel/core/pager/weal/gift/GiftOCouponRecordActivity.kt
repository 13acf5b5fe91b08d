package com.tellerel.core.pager.weal.gift

import android.content.Context
import android.content.Intent
import com.elvonex.core.config.Constant
import com.tellerel.core.activities.BrowserActivity

/** The user's gift record (type 1) or coupons (type 2) of a game, as the signed page shows them. */
class GiftOCouponRecordActivity : BrowserActivity() {
    /**
     * A type other than 2, or no type at all, shows the gift-record title.
     */
    override val pageTitle get() = if (intent.getIntExtra(TYPE, 1) == 2) "我的优惠券" else "礼包记录"

    companion object {
        private const val TYPE = "type"

        /**
         * gid is not put in the intent. Only the type and url reach the page.
         */
        fun start(context: Context, type: Int, url: String, gid: String) = context.startActivity(
            Intent(context, GiftOCouponRecordActivity::class.java).putExtra(TYPE, type).putExtra(Constant.url, url)
        )
    }
}
