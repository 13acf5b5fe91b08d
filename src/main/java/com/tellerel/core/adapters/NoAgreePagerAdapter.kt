/*
 * Supplies the three guide images to a ViewPager. It creates a full-size ImageView for each page
 * when needed and removes that view when the pager destroys the page.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.tellerel.core.R

/** The guide pages, one image each. */
class NoAgreePagerAdapter(private val activity: Activity) : PagerAdapter() {
    private val pages = intArrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    override fun getCount() = pages.size

    /**
     * The page key returned by instantiateItem is the view itself, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        ImageView(activity).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(pages[position])
            // -1 is MATCH_PARENT, for both width and height.
            container.addView(this, ViewGroup.LayoutParams(-1, -1))
        }

    /**
     * obj is the ImageView that instantiateItem returned for this page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
