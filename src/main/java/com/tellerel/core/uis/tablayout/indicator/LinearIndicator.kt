/*
 * Builds a TabLayout selection indicator through chained calls. bindTabLayout and each setter
 * return this, and bind then installs a Line drawable plus the height and colour. bind must follow
 * bindTabLayout, or the lateinit access throws.
 */
package com.tellerel.core.uis.tablayout.indicator

import android.graphics.drawable.GradientDrawable
import com.google.android.material.tabs.TabLayout

/** The selected tab's line: a bar of the given width, height and colour, centred under the tab. */
class LinearIndicator {
    private lateinit var tabLayout: TabLayout
    private var lineWidth = 0
    private var lineHeight = 0
    private var lineColor = 0

    fun bindTabLayout(tab: TabLayout) = apply { tabLayout = tab }

    fun setWidth(width: Int) = apply { lineWidth = width }

    fun setHeight(height: Int) = apply { lineHeight = height }

    fun setColor(color: Int) = apply { lineColor = color }

    fun bind() {
        tabLayout.setSelectedTabIndicator(Line(lineWidth, lineHeight, lineColor))
        tabLayout.setSelectedTabIndicatorHeight(lineHeight)
        tabLayout.setSelectedTabIndicatorColor(lineColor)
    }

    private class Line(private val width: Int, height: Int, color: Int) : GradientDrawable() {
        init {
            setColor(color)
            setSize(width, height)
            // A radius of half the height rounds the ends fully.
            cornerRadius = height / 2f
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            val centre = (left + right) / 2
            // Keeps the tab's top and bottom but narrows the bar around its centre; for example,
            // bounds 100 to 300 with width 40 become 180 to 220. An odd width loses one pixel to
            // the integer halving.
            super.setBounds(centre - width / 2, top, centre + width / 2, bottom)
        }
    }
}
