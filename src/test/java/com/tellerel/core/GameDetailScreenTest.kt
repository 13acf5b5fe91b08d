/*
 * Checks the game detail activity itself: the tabs built from the game_biaoqian answer and their
 * styling, the reduced tab set in audit mode, error and retry through the load view, the collect
 * star, and the pages behind the tabs. The page and rows helpers reach a tab's fragment and its
 * list rows by switching the ViewPager and laying out the RecyclerView by hand. texts flattens a
 * row into its TextView strings in child order, and the list assertions index into that order.
 */
package com.tellerel.core

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.kingja.loadsir.callback.SuccessCallback
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import com.tellerel.core.utils.LoadingCallback
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.consts.GameConsts
import com.elvonex.core.settings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.binding.ItemDynamicBinding
import com.tellerel.core.pager.gamedetail.CommentFragment
import com.tellerel.core.pager.gamedetail.GameDealFragment
import com.tellerel.core.pager.gamedetail.GameServerFragment
import com.tellerel.core.pager.gamedetail.newdetail.GameCommunityFragment
import com.tellerel.core.pager.gamedetail.newdetail.GameHuodongFragment
import com.tellerel.core.pager.weal.community.CommunityActivity
import com.tellerel.core.utils.ScreenUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GameDetailScreenTest {
    private var api = startApi()

    @After
    fun stop() = api.stop()

    private fun tabs(activity: GameDetailNewActivity) =
        activity.mDatabind.tab.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }

    @Test
    fun buildsTabsFromTheListAndStylesThem() {
        val activity = startDetail("7")
        // Six tabs appear once the list has loaded, and opening the screen has also set
        // GameConsts.gameId to the gid.
        waitUntil { tabs(activity).size == 6 }
        assertEquals("7", GameConsts.gameId)
        val tabs = tabs(activity)
        assertEquals(listOf("详情", "评论", "开服", "交易", "活动", "社区"), tabs.map { it.text })
        assertTrue(tabs[0].isSelected)
        val first = tabs[0].customView as TextView
        val second = tabs[1].customView as TextView
        // textSize is in pixels, so dividing by scaledDensity gives sp back. The selected tab is
        // bold at 18 sp and the next tab is regular at 16 sp.
        assertEquals(18f, first.textSize / app.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(Typeface.DEFAULT_BOLD, first.typeface)
        assertEquals(16f, second.textSize / app.resources.displayMetrics.scaledDensity, 0.01f)
        assertEquals(Typeface.DEFAULT, second.typeface)
        val line = activity.mDatabind.tab.tabSelectedIndicator as GradientDrawable
        // The indicator is a GradientDrawable 31 by 4 dp in the given colour. Comparing against
        // dp2px keeps the check independent of density.
        assertEquals(ScreenUtils.dp2px(31), line.intrinsicWidth)
        assertEquals(ScreenUtils.dp2px(4), line.intrinsicHeight)
        assertEquals(0xFFFFB444.toInt(), line.color!!.defaultColor)
        activity.mDatabind.closeImg.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun auditModeHidesCommentsDealsActivitiesAndCommunities() {
        settings.edit().putBoolean("audit_mode", true).commit()
        val activity = startDetail()
        waitUntil { tabs(activity).isNotEmpty() }
        // audit_mode is reset right after the tabs appear, so later tests do not run in audit
        // mode. Only 详情 and 开服 remain.
        settings.edit().putBoolean("audit_mode", false).commit()
        assertEquals(listOf("详情", "开服"), tabs(activity).map { it.text })
    }

    @Test
    fun failedListShowsTheErrorAndRetryRebuilds() {
        api.stop()
        // A tab-list answer with code 0 shows its message in the error view.
        api = startApi("game_biaoqian" to """{"code": 0, "message": "游戏已下架"}""")
        val activity = startDetail()
        waitUntil { activity.findViewById<TextView>(R.id.tvError)?.isShown == true }
        assertEquals("游戏已下架", activity.findViewById<TextView>(R.id.tvError).text)
        // Puts the default tab-list answer back, then taps the error view's parent to reload. The
        // reload rebuilds all six tabs.
        File("stubs/api/game_biaoqian.json").copyTo(File(api.dir, "game_biaoqian.json"), true)
        (activity.findViewById<View>(R.id.tvError).parent as View).performClick()
        waitUntil { tabs(activity).size == 6 }
        assertTrue(activity.mDatabind.viewPager.isShown)
    }

    @Test
    fun collectFollowsTheDetailAndTheServer() {
        SignIn.signIn("10001", "1")
        val (activity, _) = openDetail()
        val star = activity.mDatabind.ivSC
        // The star is enabled only after the detail has arrived; the next test covers the case
        // where it never arrives.
        waitUntil { star.isEnabled }
        star.performClick()
        // A successful collect stores id 101 and swaps the drawable to ic_game_sc_y. A second tap
        // uncollects.
        waitUntil { activity.collectId == "101" }
        assertEquals(R.drawable.ic_game_sc_y, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        waitUntil { !activity.isCollected }
        assertEquals(R.drawable.ic_game_sc, shadowOf(star.drawable).createdFromResId)
        // When collect.json fails, the tap shows its message as a toast and the star stays
        // uncollected.
        File(api.dir, "collect.json").writeText("""{"code": 0, "message": "收藏失败"}""")
        star.performClick()
        waitUntil { toast() == "收藏失败" }
        assertFalse(activity.isCollected)
    }

    @Test
    fun starStaysDisabledWithoutTheDetailEvent() {
        api.stop()
        // A failed gameinfo still lets the tabs build, but the star stays disabled.
        api = startApi("gameinfo" to """{"code": 0, "message": "x"}""")
        val activity = startDetail()
        waitUntil { tabs(activity).size == 6 }
        assertFalse(activity.mDatabind.ivSC.isEnabled)
    }

    /** The page's fragment once its view exists; a page may leave again, as the activity tab does. */
    private inline fun <reified F : Fragment> page(activity: GameDetailNewActivity, index: Int): F {
        var found: F? = null
        // The callback is registered before the switch so it sees the target page create its view.
        // Only fragments of type F are kept.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is F) found = f
            }
        }, false)
        // Switching without smooth scrolling creates the page right away.
        activity.mDatabind.viewPager.setCurrentItem(index, false)
        waitUntil { found != null }
        return found!!
    }

    private fun rows(fragment: Fragment): List<View> {
        val list = fragment.view as RecyclerView
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at 1080 by 1920 by hand makes the rows exist as children. Only
        // rows that fit in that size are returned.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Walks depth-first, so index 0 is the first TextView in child order.
     */
    private fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun activityTabGoesBackToTheFirstTabAndCommunityTabOpensTheCommunity() {
        // A first activity is left on tab 2 and destroyed, then a new one is opened to check the
        // activity tab on its own.
        val left = Robolectric.buildActivity(GameDetailNewActivity::class.java, Intent().putExtra("gid", "1")).setup()
        waitUntil { tabs(left.get()).size == 6 }
        left.get().mDatabind.viewPager.setCurrentItem(2, false)
        left.pause().stop().destroy()
        val activity = startDetail()
        waitUntil { tabs(activity).size == 6 }
        val huodong = page<GameHuodongFragment>(activity, 4)
        // Once the activity page has loaded, the selection is back on the first tab.
        waitUntil { tabs(activity)[0].isSelected && huodong.loadSir.currentCallback == SuccessCallback::class.java }
        // The destroyed first activity keeps its own selection, so the jump back to tab 0 affects
        // only the live activity.
        assertTrue(tabs(left.get())[2].isSelected)
        assertEquals(null, nextStarted())
        // retry shows LoadingCallback at once and SuccessCallback after the reload.
        huodong.retry()
        assertEquals(LoadingCallback::class.java, huodong.loadSir.currentCallback)
        waitUntil { huodong.loadSir.currentCallback == SuccessCallback::class.java }
        // Just showing the community page starts CommunityActivity with shequID 12.
        page<GameCommunityFragment>(activity, 5)
        val intent = nextStarted()!!
        assertEquals(CommunityActivity::class.java.name, intent.component!!.className)
        assertEquals("12", intent.getStringExtra("shequID"))
    }

    @Test
    fun listTabsShowCommentsServersDealsAndPosts() {
        val activity = startDetail()
        waitUntil { tabs(activity).size == 6 }
        assertEquals(listOf("玩家甲", "玩家乙"), rows(page<CommentFragment>(activity, 1)).map { texts(it)[0] })
        // The first server row lists the server name and then its time.
        assertEquals(listOf("双线1服", "12-12 10:00"), texts(rows(page<GameServerFragment>(activity, 2))[0]))
        // The first deal row holds the title, the tags and 300 among its texts.
        assertTrue(texts(rows(page<GameDealFragment>(activity, 3))[0]).containsAll(listOf("60级满星账号", "#星海远征 、#安卓#", "300")))
        val post = rows(page<GameCommunityFragment>(activity, 5))[0]
        // A post's texts can fill in after the row binds, so the wait reads them again each time.
        waitUntil { texts(post).contains("新手入门指南") }
        // bind returning an ItemDynamicBinding shows that the row was inflated from that layout.
        assertTrue(DataBindingUtil.bind<ItemDynamicBinding>(post) is ItemDynamicBinding)
    }
}
