/*
 * Three Robolectric tests cover the app's no-agree pager, several data-binding rows and the
 * game-detail view model's event fetch. The pager test starts NoAgreeActivity and checks its bar
 * colours and page count, then checks the enter view after a page change. The row test inflates
 * bindings, sets beans and then null, and reads back the texts and Glide tags. The fetch test
 * signs in and points base.url at a MockWebServer holding one success answer and then one 500
 * answer. It checks the first request's query and what each callback receives, waiting for each
 * callback with waitUntil.
 */
package com.tellerel.core

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.R.id.glide_custom_view_target_tag
import com.elvonex.core.beans.CloudGameBean
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.GameHuoDong
import com.elvonex.core.beans.LiveRoomBean
import com.tellerel.core.activities.NoAgreeActivity
import com.tellerel.core.binding.FragmentSendGiftItemBinding
import com.tellerel.core.binding.FragmentSendGiftItemBindingImpl
import com.tellerel.core.binding.HeadGrowthBinding
import com.tellerel.core.binding.HeadGrowthBindingImpl
import com.tellerel.core.binding.ItemCloudGameBinding
import com.tellerel.core.binding.ItemDynamicBinding
import com.tellerel.core.binding.ItemFragmentLiveBinding
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import signin.SignIn

@RunWith(RobolectricTestRunner::class)
class PagerBindingsTest {
    @Test
    fun noAgreePagerHidesTheEnterViewOnceAPageIsSelected() {
        val activity = Robolectric.buildActivity(NoAgreeActivity::class.java).setup().get()
        assertEquals(listOf(Color.TRANSPARENT, Color.TRANSPARENT), listOf(activity.window.statusBarColor, activity.window.navigationBarColor))
        val pager = activity.mDatabind.mainViewpager
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.VISIBLE, activity.mDatabind.nowIn.visibility)
        // ViewPager ignores a request for the page it already shows, so the test moves to page 1
        // first; coming back to 0 shows that nowIn stays gone on the start page too.
        pager.currentItem = 1
        pager.currentItem = 0
        assertEquals(View.GONE, activity.mDatabind.nowIn.visibility)
    }

    @Test
    fun rowBindingsShowTheirBeanAndClearOnNull() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // With a null parent and attachToParent false, the binding's root is the inflated view
        // itself.
        val cloud = DataBindingUtil.inflate<ItemCloudGameBinding>(inflater, R.layout.item_cloud_game, null, false)
        cloud.setData(CloudGameBean("云游戏", "http://i/1.png", "即点即玩"))
        cloud.executePendingBindings()
        assertEquals("云游戏 即点即玩", "${cloud.tvName.text} ${cloud.tvContent.text}")
        // A non-null Glide target tag only shows that a Glide request was attached to the
        // ImageView; nothing is loaded.
        assertNotNull(cloud.imgIcon.getTag(glide_custom_view_target_tag))
        // A null bean must clear the texts, so a reused row cannot keep the previous game's name.
        cloud.setData(null)
        cloud.executePendingBindings()
        assertEquals("", cloud.tvName.text.toString())
        val post = DataBindingUtil.inflate<ItemDynamicBinding>(inflater, R.layout.item_dynamic, null, false)
        post.setData(DynamicBean(note = "攻略", content = "新手入门", look = "120", pinglun = "3", face = "http://i/f.png"))
        post.executePendingBindings()
        // The expected string is the four texts in view order (note, content, look, comment),
        // joined by single spaces.
        assertEquals("攻略 新手入门 120 3", listOf(post.tvNote, post.tvContent, post.tvLook, post.tvComment).joinToString(" ") { it.text })
        assertNotNull(post.imgFace.getTag(glide_custom_view_target_tag))
        val live = ItemFragmentLiveBinding.inflate(inflater)
        live.setLiveRoom(LiveRoomBean("http://i/l.png", "今晚开黑", "直播中"))
        live.executePendingBindings()
        assertEquals("今晚开黑 直播中", "${live.tvContent.text} ${live.tvLiveState.text}")
        live.setLiveRoom(null)
        live.executePendingBindings()
        assertEquals("", live.tvLiveState.text.toString())
        // bind on a root that already has a binding returns that binding; either way, each layout
        // must map to its generated Impl class.
        assertTrue(FragmentSendGiftItemBinding.bind(FragmentSendGiftItemBinding.inflate(inflater).root) is FragmentSendGiftItemBindingImpl)
        assertTrue(HeadGrowthBinding.bind(HeadGrowthBinding.inflate(inflater).root) is HeadGrowthBindingImpl)
    }

    @Test
    fun fetchHuoDongSendsMemberLanguageAndIdAndHandsOverTheList() {
        // The member id "7" given here is the value later expected as member_id in the request
        // query.
        SignIn.signIn("10001", "7")
        val server = MockWebServer()
        // server.url("") ends with a slash, which is trimmed so that base.url has the same form as
        // ApiServer.baseUrl, which has none.
        System.setProperty("base.url", server.url("").toString().trimEnd('/'))
        // The answers are served in queue order: the first fetch gets this body and the second
        // fetch gets the 500.
        server.enqueue(MockResponse().setBody("""{"code": 1, "data": [{"id": "1", "title": "开服冲级赛"}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val answers = ArrayList<Codes<GameHuoDong>?>()
        // The answer arrives through the callback, not as a return value, so the test polls the
        // list size.
        GameDetailViewModel().apply { fetchHuoDong("5") { answers.add(it) } }
        waitUntil { answers.size == 1 }
        assertEquals("开服冲级赛", answers[0]!!.data[0].title)
        // takeRequest gives the earliest recorded request, which is the one that got the success
        // body.
        val url = server.takeRequest().requestUrl!!
        // Each expected value traced: ac is fixed to huodong, member_id 7 comes from signIn,
        // language is zh, and id 5 is the argument. uid must be absent even though a user is
        // signed in.
        assertEquals(listOf("huodong", "7", "zh", "5", null), listOf("ac", "member_id", "language", "id", "uid").map { url.queryParameter(it) })
        GameDetailViewModel().fetchHuoDong("5") { answers.add(it) }
        waitUntil { answers.size == 2 }
        // A 500 answer reaches the callback as null rather than as an exception.
        assertNull(answers[1])
        server.shutdown()
    }
}
