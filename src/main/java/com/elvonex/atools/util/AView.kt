/*
 * Small window and view helpers: drawing content under a transparent status bar, changing a view's
 * margins, and reading the platform's status bar height in pixels.
 */
package com.elvonex.atools.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object AView {
    /** Lets the content draw under a transparent status bar, with dark icons when dark is true. */
    fun setStatusBar(activity: Activity, dark: Boolean) {
        activity.window.apply {
            // The translucent flag is cleared and the bar-background flag is added so that the
            // statusBarColor set below takes effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the bar; the
            // light-bar flag is or-ed in only when dark is true, and 0 is added otherwise.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    if (dark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
            statusBarColor = Color.TRANSPARENT
        }
    }

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // A view whose layout params carry no margins is left untouched; requestLayout makes
            // the new margins apply.
            it.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        // The dimen is looked up by name in the platform's resources; an id of 0 means it was not
        // found, and 0 is returned in that case.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
