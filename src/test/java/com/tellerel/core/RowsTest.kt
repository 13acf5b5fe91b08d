/*
 * Robolectric tests of the gift, small-account, tag and deal adapters, run against the file-backed
 * ApiServer. JUnit builds a new instance for each test, so each test gets its own server copy of
 * stubs/api, stopped afterwards. A test can change the next answer by rewriting one file in
 * api.dir. show installs an adapter in a fresh RecyclerView as the activity's content. row
 * measures and lays out that list before returning a child, so lookups reflect the adapter's
 * latest changes. Dialogs, toasts and started activities are read from Robolectric shadows.
 */
package com.tellerel.core

import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import com.elvonex.core.beans.Deal1
import com.tellerel.core.adapters.DealAdapter
import com.tellerel.core.databinding.ItemGameDetailDealBinding
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.GiftList
import com.elvonex.core.beans.Small
import com.elvonex.core.constants.GlobalKeys
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.adapters.decoration.SpaceItemDecoration
import com.tellerel.core.adapters.provider.GiftAdapter
import com.tellerel.core.adapters.provider.SmallAdapter
import com.tellerel.core.pager.weal.accountbuy.SmallToSellActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import signin.SignIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RowsTest {
    /**
     * startApi with no answers serves the sample files unchanged.
     */
    private val api = startApi()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private lateinit var list: RecyclerView

    @After
    fun stop() = api.stop()

    private fun show(adapter: RecyclerView.Adapter<*>) {
        // Each call replaces the list, so later row lookups see only the newest adapter.
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
    }

    private fun row(i: Int): View {
        // Adapter changes only create or rebind children during layout, so every lookup measures
        // and lays out first. i counts laid-out children from the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(i)
    }

    private fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()

    /**
     * Fails if there is no dialog yet or the newest dialog is not an AppCompat AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun gifts() = GiftAdapter().also {
        show(it)
        // Group A has count 2, one label and one gift; B has count 0 and none. The rows start as
        // A, A's gift, B, so three rows in all.
        it.setList(listOf(GiftList("礼包A", "", "2", listOf("新手"), mutableListOf(GiftList.X("9", "新手卡", "钻石x10"))), GiftList("礼包B", "", "0")))
    }

    @Test
    fun giftGroupsShowLabelsOrDescriptionAndExpand() {
        val adapter = gifts()
        // The label view shows for a group with labels and the description shows for one without.
        assertEquals(View.VISIBLE to View.GONE, row(0).findViewById<View>(R.id.bq).visibility to row(0).findViewById<View>(R.id.desc).visibility)
        assertEquals(View.GONE to View.VISIBLE, row(2).findViewById<View>(R.id.bq).visibility to row(2).findViewById<View>(R.id.desc).visibility)
        // "共2个礼包" is built from A's count "2".
        assertEquals("共2个礼包 礼包A", text(0, R.id.type) + " " + text(0, R.id.name))
        assertEquals("新手卡 礼包内容: 钻石x10", text(1, R.id.tvType) + " " + text(1, R.id.tvDesc))
        // B has no gifts, so a tap toasts instead of expanding.
        row(2).performClick()
        assertEquals("该游戏暂无礼包", toast())
        // A's tap collapses its gift row, 3 rows becoming 2.
        row(0).performClick()
        assertEquals(2, adapter.itemCount)
        // Waits for the start arrow to rotate back to 0 before the next tap, which expands A
        // again.
        waitUntil { row(0).findViewById<View>(R.id.start).rotation == 0f }
        row(0).performClick()
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun giftCodeIsFetchedShownAndCopied() {
        gifts()
        SignIn.signOut()
        // When signed out, the get button only toasts a login prompt.
        row(1).findViewById<View>(R.id.btGet).performClick()
        assertEquals("请先登录", toast())
        SignIn.signIn("10001", "1")
        row(1).findViewById<View>(R.id.btGet).performClick()
        // The code arrives asynchronously from the served gift_code.json, so the dialog is
        // awaited.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("XHYZ-2026-ABCD", dialog().findViewById<TextView>(android.R.id.message)!!.text)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { toast() == "礼包码已复制" }
        assertEquals("XHYZ-2026-ABCD", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // A code of 0 is treated as failure, and its message becomes the toast.
        File(api.dir, "gift_code.json").writeText("""{"code": 0, "message": "礼包已领完"}""")
        row(1).findViewById<View>(R.id.btGet).performClick()
        waitUntil { toast() == "礼包已领完" }
    }

    @Test
    fun smallAccountsExpandSellAndDeleteOnTheServersWord() {
        SignIn.signIn("10001", "1")
        val adapter = SmallAdapter()
        show(adapter)
        val played = Small("s1", "小号1", "2026-01-01", listOf(Small.Data("星海远征", "舰长", "60"), Small.Data("", "无名", "1")))
        // s1 starts expanded with its two games, giving rows s1, game, game, s2, s3: five rows,
        // with row 4 being s3.
        adapter.setList(listOf(played, Small("s2", "小号2", "2026-02-02"), Small("s3", "小号3", "2026-03-03")))
        assertEquals("小号1 2026-01-01", text(0, R.id.tvName) + " " + text(0, R.id.tvTime))
        // The level "60" is shown as "60级".
        assertEquals("星海远征 舰长 60级", text(1, R.id.tvGame) + " " + text(1, R.id.tvName) + " " + text(1, R.id.tvLevel))
        // A game with an empty name is shown as "游戏不存在" in red.
        assertEquals("游戏不存在", text(2, R.id.tvGame))
        assertEquals(Color.RED, row(2).findViewById<TextView>(R.id.tvGame).currentTextColor)
        row(4).findViewById<View>(R.id.btDelete).performClick()
        assertEquals("该小号下有0个游戏，确定删除吗？", dialog().findViewById<TextView>(android.R.id.message)!!.text)
        // The dialog cannot be dismissed by cancelling, so a button must be chosen.
        assertFalse(shadowOf(dialog()).isCancelable)
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // A failing answer toasts its message and leaves all five rows in place.
        File(api.dir, "del_small.json").writeText("""{"code": 0, "message": "删除失败"}""")
        row(4).findViewById<View>(R.id.btDelete).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { toast() == "删除失败" }
        assertEquals(5, adapter.itemCount)
        // Overwrites the failing file with the sample answer again.
        File("stubs/api/del_small.json").copyTo(File(api.dir, "del_small.json"), true)
        row(4).findViewById<View>(R.id.btDelete).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting s3 leaves four rows: s1, its two games, and s2.
        waitUntil { adapter.itemCount == 4 }
        // Row 3 is now s2, which has no games, so both a tap and the sell button only toast.
        row(3).performClick()
        assertEquals("该小号暂无游戏记录", toast())
        row(3).findViewById<View>(R.id.btSold).performClick()
        assertEquals("该小号暂无游戏记录", toast())
        // Tapping s1 collapses its two game rows, 4 rows becoming 2.
        row(0).performClick()
        assertEquals(2, adapter.itemCount)
        row(0).findViewById<View>(R.id.btSold).performClick()
        val sell = nextStarted()!!
        assertEquals(SmallToSellActivity::class.java.name, sell.component!!.className)
        // The intent carries the whole Small under GlobalKeys.small.
        assertEquals("s1", (sell.getSerializableExtra(GlobalKeys.small) as Small).uid)
        val page = Robolectric.buildActivity(SmallToSellActivity::class.java, sell).setup().get()
        assertTrue(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { it as TextView }.text.contains("星海远征  舰长  60级"))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun spaceDecorationOffsetsAllButTheFirstTop() {
        // The xxhdpi qualifier gives density 3, so the 8f spacing becomes 24 px.
        show(TagAdapter(listOf("a", "b")))
        list.addItemDecoration(SpaceItemDecoration(8f))
        // The first row is inset 24 px on the left and 0 at the top, and two 24 px offsets meet
        // between rows 0 and 1.
        assertEquals(listOf(24, 0, 24 + 24), listOf(row(0).left, row(0).top, row(1).top - row(0).bottom))
    }

    @Test
    fun dealPricesFollowTypeAndOriginalPrice() {
        // Each triple is the list type, the original price and the expected visibility of group
        // then tvMoney3, where V is visible and G is gone.
        for ((type, yuanjia, shown) in listOf(Triple(0, "500", "GG"), Triple(1, "500", "GV"), Triple(2, "500", "VV"), Triple(2, null, "VG"))) {
            show(DealAdapter(arrayListOf(Deal1("星海远征", "", "号", "300", yuanjia)), type))
            // bind returns the binding already attached to the row's root.
            val b = DataBindingUtil.bind<ItemGameDetailDealBinding>(row(0))!!
            assertEquals(shown, listOf(b.group, b.tvMoney3).joinToString("") { if (it.visibility == View.VISIBLE) "V" else "G" })
            // Strike-through appears exactly when the type is above 0 and there is an original
            // price; for example, type 2 with null gives no strike.
            assertEquals(type > 0 && yuanjia != null, b.tvMoney3.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
            // shuoming is "#", then the game name, then a trailing space.
            assertEquals("#星海远征 ", b.item!!.shuoming)
        }
    }
}
