package com.tellerel.core.utils

import android.widget.ImageView
import android.widget.TextView

object DiscountUtils {
    /** Shows the discount as "N折" with its badge; without a discount both are hidden. */
    fun setDiscount(text: TextView, badge: ImageView, zhekou: String) {
        text.setVisible(zhekou.isNotBlank())
        badge.setVisible(zhekou.isNotBlank())
        // A blank discount still writes "折", but both views are gone by then.
        text.text = "${zhekou}折"
    }
}
