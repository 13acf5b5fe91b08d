/*
 * Shows a full-screen ViewPager of NoAgreePagerAdapter pages that draws behind transparent status
 * and navigation bars. initView first reconfigures the window, then setupViewPager attaches the
 * adapter and a listener that hides the nowIn view the first time any page is selected; nothing
 * here makes it visible again.
 */
package com.tellerel.core.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.tellerel.core.R
import com.tellerel.core.adapters.NoAgreePagerAdapter
import com.tellerel.core.databinding.ActivityNoagreeBinding

class NoAgreeActivity : BaseVmDbActivity<BaseViewModel, ActivityNoagreeBinding>(R.layout.activity_noagree) {
    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏透明
        window.apply {
            // Translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or the
            // statusBarColor and navigationBarColor assignments below have no effect.
            clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            // Content lays out under both system bars, and LIGHT_STATUS_BAR switches the status
            // icons to dark so they stay visible on a light background.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        setupViewPager()

    }

    private fun setupViewPager() {
        //设置adapter
        mDatabind.mainViewpager.adapter = NoAgreePagerAdapter(this)
        mDatabind.mainViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mDatabind.nowIn.visibility = View.GONE

            }

        })

    }
}
