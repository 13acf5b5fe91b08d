/*
 * Overrides LinearSnapHelper's choice of snap view and snap distance, both measured with an
 * orientation helper picked from the layout manager's scroll direction.
 */
package com.tellerel.core.uis

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** Snaps the item nearest the start of the list to the start, where LinearSnapHelper centres it. */
class StartSnapHelper : LinearSnapHelper() {
    private fun helper(lm: RecyclerView.LayoutManager) =
        if (lm.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(lm) else OrientationHelper.createVerticalHelper(lm)

    override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, targetView: View): IntArray {
        // The distance runs from the view's decorated start to the padded start; for example, a
        // start of 130 with padding 16 scrolls 114.
        val distance = helper(lm).let { it.getDecoratedStart(targetView) - it.startAfterPadding }
        return if (lm.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        val helper = helper(lm)
        // Picks, among the attached children, the one whose start is nearest the padded start, or
        // null when there are no children.
        return (0 until lm.childCount).mapNotNull { lm.getChildAt(it) }
            .minByOrNull { abs(helper.getDecoratedStart(it) - helper.startAfterPadding) }
    }
}
