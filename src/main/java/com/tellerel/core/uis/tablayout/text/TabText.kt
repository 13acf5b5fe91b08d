/*
 * Sizes and bolds tab titles by whether each tab is selected. The setters only store the two sizes
 * and two bold flags. bind then gives each tab of the bound TabLayout a centred TextView as its
 * custom view, styles it once, and adds a listener that restyles a tab when it is selected or
 * unselected. bindTabLayout must come before bind because tabLayout is lateinit. style reads the
 * fields on every call, so setters called after bind take effect at the next selection change.
 */
package com.tellerel.core.uis.tablayout.text

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** The tabs' text: size and boldness of the selected tab and of the others. */
class TabText {
    private lateinit var tabLayout: TabLayout
    private var normalIsBold = false
    /**
     * By default the selected tab is bold and the others are regular, both at 14;
     * TextView.textSize takes this value in sp.
     */
    private var selectIsBold = true
    private var normalSize = 14f
    private var selectSize = 14f

    fun bindTabLayout(tab: TabLayout) = apply { tabLayout = tab }

    fun setNormalBold(bold: Boolean) = apply { normalIsBold = bold }

    fun setSelectBold(bold: Boolean) = apply { selectIsBold = bold }

    fun setNormalTextSize(size: Float) = apply { normalSize = size }

    fun setSelectTextSize(size: Float) = apply { selectSize = size }

    fun bind() {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            // The tab's own text view resets its size on measure, so the text moves to a custom view.
            if (tab.customView == null) tab.customView = TextView(tabLayout.context).apply {
                id = android.R.id.text1
                gravity = Gravity.CENTER
                setTextColor(tabLayout.tabTextColors)
            }
            style(tab)
        }
        // Each call to bind adds one more listener. style gives the same result each time, so
        // extra listeners only repeat the work.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = style(tab)
            // Reselecting does not change isSelected, so the style stays as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun style(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.apply {
            textSize = if (tab.isSelected) selectSize else normalSize
            typeface = if (tab.isSelected && selectIsBold || !tab.isSelected && normalIsBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
