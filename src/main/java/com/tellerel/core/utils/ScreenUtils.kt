/*
 * Converts dp to pixels at system density, rounding to the nearest pixel.
 */
package com.tellerel.core.utils

import android.content.res.Resources

object ScreenUtils {
    fun dp2px(dp: Int) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
