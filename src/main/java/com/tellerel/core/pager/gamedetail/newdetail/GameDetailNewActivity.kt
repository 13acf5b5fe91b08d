/*
 * Shows one game's detail screen. It reads the game id from the launch intent and asks the view
 * model for the tab list, then builds one page per enabled entry in a ViewPager2 linked to a
 * TabLayout. A LoadSir wrapper around the root view shows the error state when the request fails,
 * and its reload runs the same request again. The collect button stays disabled until a
 * "game_shoucang" event supplies the current flag and collect id. After that, clicks cancel or
 * collect and update isCollected, collectId and the icon together. Tabs that carry a community id
 * also open CommunityActivity when selected.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.core.ToastUtil
import com.elvonex.core.base.activity.BaseVmDbActivity
import com.elvonex.core.beans.GameFragmentNav
import com.elvonex.core.consts.GameConsts
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.binding.ActivityGameDetailNewBinding
import com.tellerel.core.pager.gamedetail.CommentFragment
import com.tellerel.core.pager.gamedetail.GameDealFragment
import com.tellerel.core.pager.gamedetail.GameServerFragment
import com.tellerel.core.pager.weal.community.CommunityActivity
import com.tellerel.core.uis.tablayout.indicator.LinearIndicator
import com.tellerel.core.uis.tablayout.text.TabText
import com.tellerel.core.utils.ScreenUtils
import com.tellerel.core.utils.showError

class GameDetailNewActivity : BaseVmDbActivity<GameDetailViewModel, ActivityGameDetailNewBinding>(R.layout.activity_game_detail_new) {
    /**
     * Registered in initView before initPage runs, because requestGameTitleNav calls showSuccess
     * or showError on it; being lateinit, it would throw if used earlier.
     */
    lateinit var loadSir: LoadService<Any>
    var gid = ""
    /**
     * Together with isCollected this decides what a click on ivSC does; cancelling needs the id,
     * which comes from the event or from a successful collect.
     */
    var collectId = ""
    var isCollected = false
    override fun initView(savedInstanceState: Bundle?) {
        gid = intent.getStringExtra("gid").toString()
        // Kept in a shared static; the collect request in onCollectClick reads the id from here,
        // not from gid.
        GameConsts.gameId = gid
        loadSir = LoadSir.getDefault().register(mDatabind.root) {
            reloadClick()
        }
        AView.setStatusBar(this, true)
        AView.setMargins(mDatabind.conTitle, 0, AView.getStatusBarHeight(this), 0, 0)
        initPage()
        mDatabind.closeImg.setOnClickListener { onBackClick(it) }
        // Stays disabled until onCollectEvent gets a non-empty state, so a click cannot act on the
        // default false flag and empty collect id.
        mDatabind.ivSC.isEnabled = false
        initSc()
    }

    private fun initSc() {
        LiveEventBus.get<String>("game_shoucang").observe(this) { onCollectEvent(it) }
        mDatabind.ivSC.setOnClickListener { onCollectClick(it) }
    }

    // The collect state arrives as "<flag>,<collect id>"
    private fun onCollectEvent(state: String?) {
        // A null or empty event is ignored and leaves the button disabled.
        if (!state.isNullOrEmpty()) {
            mDatabind.ivSC.isEnabled = true
            val list = state.split(",")
            // For "1,88" this sets isCollected to true, collectId to "88" and shows the filled
            // icon. For "1" alone, list[1] throws and runCatching swallows it, after isCollected
            // has already changed but before the id and icon are updated.
            runCatching {
                isCollected = list[0] == "1"
                collectId = list[1]
                updateCollectIcon()
            }
        }
    }

    private fun onCollectClick(view: View) {
        // The local state only changes inside the success callbacks; on error the message is shown
        // as a toast and the flag, id and icon stay as they were.
        if (isCollected) {
            GameRequest.cancelCollect(collectId, 0, object : ResultListener {
                override fun error(error: String) {
                    Toast.makeText(this@GameDetailNewActivity, error, Toast.LENGTH_SHORT).show()
                }

                override fun success() {
                    isCollected = false
                    updateCollectIcon()
                }
            })
        } else {
            GameRequest.collect(GameConsts.gameId, 0, object : ResultListener {
                override fun success(bean: Any) {
                    isCollected = true
                    // The success bean's text becomes the id that a later cancelCollect sends.
                    collectId = bean.toString()
                    updateCollectIcon()
                }

                override fun error(error: String) {
                    Toast.makeText(this@GameDetailNewActivity, error, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    fun updateCollectIcon() {
        if (isCollected) {
            mDatabind.ivSC.setImageResource(R.drawable.ic_game_sc_y)
        } else {
            mDatabind.ivSC.setImageResource(R.drawable.ic_game_sc)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Reload from the LoadSir error view repeats the whole tab request, which rebuilds the adapter
     * and mediator.
     */
    private fun reloadClick() {
        initPage()
    }

    fun initPage() {
        requestGameTitleNav()
    }

    private fun requestGameTitleNav() {

        mViewModel.getGameTitleNav(gid) {
            // A non-zero code takes the tab-building branch; any other code shows message in the
            // LoadSir error state.
            if (code != 0) {
                // Any "gamedetailselect" post jumps back to the first tab; the observer goes with
                // this screen.
                LiveEventBus.get<Int>("gamedetailselect").observe(this@GameDetailNewActivity) {
                    selectFirstTab()
                }
                loadSir.showSuccess()
                val list = ArrayList<GameFragmentNav>()
                // Tabs follow the order of data. An entry with status false is always skipped, and
                // types 1, 3, 4 and any unlisted type are also skipped in audit mode. For example,
                // with type 0 and type 1 both enabled in audit mode, only one tab is built.
                data.forEach {
                    when (it.type) {
                        0 -> {
                            if (it.status)
                                list.add(GameFragmentNav(it.name, GameDetailFragemnt.newInstance(gid), it.type.toString()))
                        }
                        1 -> {
                            if (it.status && !ToastUtil.isAuditMode())
                                list.add(GameFragmentNav(it.name, CommentFragment(), it.type.toString()))
                        }
                        2 -> {
                            if (it.status)
                                list.add(GameFragmentNav(it.name, GameServerFragment(), it.type.toString()))
                        }
                        3 -> {
                            if (it.status && !ToastUtil.isAuditMode())
                                list.add(GameFragmentNav(it.name, GameDealFragment(), it.type.toString()))
                        }
                        4 -> {
                            if (it.status && !ToastUtil.isAuditMode())
                                list.add(GameFragmentNav(it.name, GameHuodongFragment.newInstance(gid), it.type.toString()))
                        }
                        else -> {
                            if (it.status && !ToastUtil.isAuditMode())
                                // Only this branch passes the entry id as a fourth argument, which
                                // the tab listener below reads as shequID.
                                list.add(GameFragmentNav(it.name, GameCommunityFragment.newInstance(gid), it.type.toString(), it.id.toString()))
                        }
                    }
                }
                // ViewPager2's default limit, so neighbouring pages are not built ahead of time.
                mDatabind.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                mDatabind.viewPager.adapter = object : FragmentStateAdapter(this@GameDetailNewActivity) {
                    override fun getItemCount(): Int {
                        return list.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // A fresh instance of the page built above, with its arguments, since the
                        // adapter may discard a page and ask for it again.
                        return list[position].fragment.let { it.javaClass.newInstance().apply { arguments = it.arguments } }
                    }
                }
                // attach creates one tab per adapter item, and each tab takes its text and tag
                // from the list entry at the same position.
                TabLayoutMediator(mDatabind.tab, mDatabind.viewPager) { tab, position ->
                    tab.text = list[position].name
                    // The tag holds the type as text, for example "4".
                    tab.tag = list[position].tag
                }.attach()
                // Posted, so the first tab is selected on a later pass of the main thread, after
                // attach has added the tabs.
                mDatabind.tab.post {
                    selectFirstTab()
                }
                val indicator = LinearIndicator()
                indicator.bindTabLayout(mDatabind.tab)
                // Draws a 31dp by 4dp indicator under the selected tab.
                indicator.setWidth(ScreenUtils.dp2px(31))
                    .setHeight(ScreenUtils.dp2px(4))
                    .setColor(Color.parseColor("#FFB444"))
                    .bind()

                val text = TabText()
                text.bindTabLayout(mDatabind.tab)
                // The selected tab is bold at 18f; the others are regular at 16f.
                text.setNormalBold(false).setSelectBold(true).setNormalTextSize(16f).setSelectTextSize(18f).bind()

                mDatabind.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Community tabs carry a shequID. Selecting one also opens
                        // CommunityActivity with it.
                        if (list[tab.position].shequID.isNotEmpty()) {
                            CommunityActivity.start(
                                this@GameDetailNewActivity,
                                list[tab.position].shequID
                            )
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                })
            } else
                loadSir.showError(message)
        }
    }

    fun selectFirstTab() {
        // Does nothing when there are no tabs, for example when every entry was disabled.
        mDatabind.tab.getTabAt(0)?.select()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, gid: String) {
            // Puts the id under the "gid" extra that initView reads.
            val starter = Intent(context, GameDetailNewActivity::class.java)
                .putExtra("gid", gid)
            context.startActivity(starter)
        }
    }
}
