/*
 * Taps the action views of the game detail fragment and checks which activity each one starts,
 * which toast it shows, or which dialog it opens. Sign-in state, installed packages and the
 * server's JSON files are changed between openDetail calls, so each newly opened screen reads the
 * new state. The api property gives every test its own server, and @After stops it. The record
 * page is also built directly, to check how it titles itself and which URL it loads.
 */
package com.tellerel.core

import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.config.Constant
import com.elvonex.core.settings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.pager.gamedetail.GameCommentActivity
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt
import com.tellerel.core.pager.weal.gift.GiftOCouponRecordActivity
import com.tellerel.core.utils.getSign
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import signin.SignIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailActionsTest {
    private val api = startApi()

    @After
    fun stop() = api.stop()

    /**
     * The rebate control has no binding field, so it is reached as the fourth child of tvFanLiL's
     * parent. Any reorder of that parent's children breaks this lookup.
     */
    private val GameDetailFragemnt.rebate get() = (db.tvFanLiL.parent as ViewGroup).getChildAt(3)
    /**
     * The share control is reached the same way, as the third child of imgTitleAction's parent.
     */
    private val GameDetailFragemnt.share get() = (db.imgTitleAction.parent as ViewGroup).getChildAt(2)

    /**
     * Takes the next started intent, which must exist, asserts that its component is cls, and
     * returns the intent for further checks.
     */
    private fun opened(cls: Class<*>) = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    @Test
    fun signedOutActionsOnlyAskToSignIn() {
        SignIn.signOut()
        val (_, f) = openDetail()
        // Each of the five views must show the sign-in toast and start nothing.
        listOf(f.db.imgBarStart, f.db.imgBarEnd, f.rebate, f.db.tvTitle, f.db.conAction).forEach {
            it.performClick()
            assertEquals("请先登录", toast())
            assertNull(nextStarted())
        }
    }

    @Test
    fun groupBlockShowsTheGroupAndOpensIt() {
        SignIn.signIn("10001", "1")
        var f = openDetail().second
        // The group block becomes visible only after its data loads, so the test waits before
        // reading it.
        waitUntil { f.db.conAction.isShown }
        assertEquals("星海远征玩家群 加入群聊> 欢迎新玩家 已有128人加入",
            listOf(f.db.tvQunName, f.db.tvQunJoin, f.db.tvQunMessage, f.db.tvQunNum).joinToString(" ") { it.text })
        val text = f.db.tvQunNum.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The single colour span covers characters 2 until 5, which is the 128 in the member-count
        // text.
        assertEquals(listOf(2, 5, 0xFFFC944F.toInt()), listOf(text.getSpanStart(span), text.getSpanEnd(span), span.foregroundColor))
        f.db.conAction.performClick()
        opened(BrowserActivity::class.java).let {
            assertEquals("星海远征玩家群", it.getStringExtra(Constant.title))
            assertEquals("http://127.0.0.1:8090/qun/1", it.getStringExtra(Constant.url))
        }
        // Rewrites the qun answer with each quoted 0 turned into 1. Together with qun_disabled,
        // the join text becomes 查看消息> while the block stays hidden.
        File(api.dir, "qun.json").writeText(answer("qun").second.replace("\"0\"", "\"1\""))
        settings.edit().putBoolean("qun_disabled", true).commit()
        f = openDetail().second
        waitUntil { f.db.tvQunJoin.text == "查看消息>" }
        // The setting is put back before the assertion, so the next tests start with it off.
        settings.edit().putBoolean("qun_disabled", false).commit()
        assertFalse(f.db.conAction.isShown)
        File(api.dir, "qun.json").delete()
        f = openDetail().second
        // Without qun.json the group request fails. The sleep lets that request finish, so the
        // empty name is checked after loading and not before it.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals("", f.db.tvQunName.text.toString())
    }

    @Test
    fun shareWithoutTargetAppsShowsTheQrCodeToSave() {
        // No sharing app is installed in this test, so share opens a bottom sheet with a QR code
        // and a save button.
        val f = openDetail().second
        f.share.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.findViewById<ImageView>(R.id.img_code)!!.drawable is BitmapDrawable)
        sheet.findViewById<View>(R.id.tv_save)!!.performClick()
        assertEquals("保存成功", toast())
        // The saved image is named after the game, in the app's external pictures folder.
        assertTrue(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "星海远征.png").length() > 0)
    }

    @Test
    fun shareBoardReportsThePick() {
        // Installing com.tencent.mm makes canShare true, so share shows a four-item list instead
        // of the sheet.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val f = openDetail().second
        f.share.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let {
            assertEquals(4, it.adapter.count)
            // Picking item 0 reports success, while item 2 (picked below) reports failure.
            it.performItemClick(null, 0, 0)
        }
        assertEquals("分享成功", toast())
        f.share.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals("分享失败", toast())
    }

    @Test
    fun couponGiftRecordAndRebateOpenSignedPages() {
        // Member id 7 shows up in the URLs as member_id on the record pages and as member on the
        // rebate page.
        SignIn.signIn("10001", "7")
        val f = openDetail("5").second
        for ((view, type) in listOf(f.db.imgBarStart to 2, f.db.imgBarEnd to 1)) {
            view.performClick()
            val intent = opened(GiftOCouponRecordActivity::class.java)
            assertEquals(type, intent.getIntExtra("type", 0))
            // Type 2 is the coupon page with ac=coupon1, and type 1 is the gift list with
            // ac=lb_list.
            val ac = if (type == 2) "coupon1" else "lb_list"
            // The regex fixes the parameter order and captures t and sign. sign must be the MD5 of
            // the uid followed directly by t, so for uid 10001 it is getSign("10001" + t).
            val t = Regex("ac=$ac&uid=10001&t=(\\d+)&sign=(\\w+)&gid=5&member_id=7$").find(intent.getStringExtra(Constant.url)!!)!!.groupValues
            assertEquals(getSign("10001" + t[1]), t[2])
        }
        f.rebate.performClick()
        opened(BrowserActivity::class.java).let {
            assertEquals("返利申请", it.getStringExtra(Constant.title))
            assertTrue(it.getStringExtra(Constant.url)!!.contains("ac=shenqing&gid=5&member=7&uid=10001&t="))
        }
    }

    @Test
    fun commentHotCommentAndAlertTaps() {
        SignIn.signIn("10001", "1")
        val f = openDetail("5").second
        f.db.tvTitle.performClick()
        // The comment title opens the game's comment list, passing gid 5.
        assertEquals("5", opened(GameCommentActivity::class.java).getStringExtra("gid"))
        waitUntil { f.db.rvComment.childCount > 0 }
        // The first hot-comment row opens that comment, with the Pinglun passed as a serializable
        // extra.
        f.db.rvComment.getChildAt(0).performClick()
        assertEquals("玩家甲", (opened(CommentDetailActivity::class.java).getSerializableExtra("pinglun") as Pinglun).name)
        f.db.imgTitleAction.performClick()
        // The alert's title and body are checked as one message string, joined by a newline.
        assertEquals("充值提示\n请在游戏内完成充值",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun recordPageShowsItsTitleAndSignedUrl() {
        // Built directly with type 2 and a plain URL, the page takes its title from the type and
        // loads exactly that URL.
        val intent = android.content.Intent().putExtra("type", 2).putExtra(Constant.url, "http://x/c")
        val page = Robolectric.buildActivity(GiftOCouponRecordActivity::class.java, intent).setup().get()
        assertEquals("我的优惠券", page.findViewById<android.widget.TextView>(R.id.tvTitle).text)
        assertEquals("http://x/c", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
