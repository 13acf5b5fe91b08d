/*
 * Pads every RecyclerView item by space dp on the left, right and bottom, and on top for all items
 * except layout position 0.
 */
package com.tellerel.core.adapters.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration (var space: Float) : RecyclerView.ItemDecoration() {

    /**
     * Uses the system display density, and adding 0.5 before truncating rounds to nearest, so 5 dp
     * at density 2.75 is 13.75 + 0.5 = 14.25, giving 14.
     */
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        val px = dpValue * scale + 0.5f
        return px.toInt()
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every side converts space from dp.
        val px = dpToPx(space)
        outRect.left = px
        outRect.right =px
        outRect.bottom =px

        // Top offset for every item except the first
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.top = px
        }
    }
}
