/*
 * Checks how the game detail fragment renders server answers and how its download button behaves.
 * restart swaps in a server built from modified answers, so each case changes only the fields it
 * names. Installed packages go into the shadow package manager and saved tasks into LitePal, and
 * both are read when the detail opens. The download cases step through the button texts by posting
 * task maps on the GAMETASK LiveEventBus channel. The last case uses a MockWebServer that first
 * serves the whole apk and then serves the rest of it for a ranged resume.
 */
package com.tellerel.core

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.elvonex.core.beans.DownTaskBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.download.down.DownTask
import com.tellerel.core.uis.AnimDownloadProgressButton.ButtonState
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignIn

@RunWith(RobolectricTestRunner::class)
class DetailTabTest {
    private var api = startApi()

    @After
    fun stop() = api.stop()

    /**
     * Stops the running server before starting the next one, so only one serves at a time. Each
     * answer pairs an answer name with its JSON text.
     */
    private fun restart(vararg answers: Pair<String, String>) {
        api.stop()
        api = startApi(*answers)
    }

    /**
     * Installing a bare PackageInfo is enough for the package to count as installed.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    @Test
    fun rendersTheGame() {
        val (_, f) = openDetail()
        f.db.gameLayout.apply {
            assertEquals("星海远征", tvName.text.toString())
            assertEquals("角色扮演", tvType.text.toString())
            assertEquals("5折", zhekou.text.toString())
            assertTrue(iviOS.isShown && ivZK.isShown)
            assertFalse(name2.isShown)
            assertEquals(2, rvBiaoqian.adapter!!.itemCount)
            // The score label and value are joined by a newline; AppLauncher prints them with a
            // space instead.
            assertEquals("评分\n9.2", imgPingfen.text.toString())
        }
        f.db.apply {
            assertFalse(scv.isShown)
            assertEquals("首充双倍\n每日登录送礼", tvFuLI.text.toString())
            assertEquals("2", tvFanLiL.text.toString())
            assertEquals("3", tvlbL.text.toString())
            assertEquals("开服动态:  12-12 10:00  双线1服", tvKaifu.text.toString())
            assertTrue(imgTitleAction.isShown)
            assertEquals(2, rvImages.adapter!!.itemCount)
            // Hot comments load separately from the detail, so the test waits until commentAdapter
            // holds one row.
            waitUntil { f.commentAdapter.data.size == 1 }
        }
    }

    @Test
    fun emptyValuesHideTheirViews() {
        // Several fields are overridden at once. A rebate count of 0, an empty gift count, empty
        // fuli and an empty alert list each hide their view. A servers block with code 0 puts its
        // message into tvKaifu.
        restart(
            answer("gameinfo", "system" to "1", "name2" to "二名", "fanli_number" to "0", "lb_num" to "", "alert" to listOf<Any>(),
                "servers" to mapOf("code" to 0, "message" to "暂无开服")),
            answer("gameinfo_content", "fuli" to "", "imgs" to mapOf("video" to mapOf("video_url" to "http://v/1.mp4", "video_pic" to ""))),
            "hot_pinglun" to """{"code": 1, "data": []}"""
        )
        val (_, f) = openDetail()
        f.db.apply {
            assertFalse(gameLayout.iviOS.isShown)
            assertEquals("二名", gameLayout.name2.text.toString())
            assertFalse(tvFanLiL.isShown || tvlbL.isShown || tvFL.isShown || tvFuLI.isShown || imgTitleAction.isShown)
            assertEquals("暂无开服", tvKaifu.text.toString())
            // A video URL in imgs shows the cover-video view and hands that URL to it.
            assertTrue(scv.isShown)
            assertEquals("http://v/1.mp4", scv.url)
            // An empty hot-comment list shows the adapter's empty layout with its text.
            waitUntil { f.commentAdapter.emptyLayout?.findViewById<TextView>(R.id.tv1)?.text == "暂无评论" }
        }
    }

    @Test
    fun failedDetailShowsTheError() {
        restart("gameinfo" to """{"code": 0, "message": "游戏不存在"}""")
        // A gameinfo answer with code 0 ends with its message shown in the error view.
        val activity = startDetail()
        waitUntil { activity.findViewById<TextView>(R.id.tvError)?.let { it.isShown && it.text == "游戏不存在" } == true }
    }

    @Test
    fun downloadButtonFollowsTypeUrlInstallAndTasks() {
        restart(answer("gameinfo", "aurl" to ""))
        // An empty aurl gives a disabled button that reads 未上线.
        openDetail().second.db.btnDownload.let {
            assertEquals("未上线", it.currentText)
            assertFalse(it.isEnabled)
        }
        restart(answer("gameinfo", "android_package" to "com.xhyz"))
        // When android_package is installed, the button reads 打开.
        install("com.xhyz")
        assertEquals("打开", openDetail().second.db.btnDownload.currentText)
        restart(answer("gameinfo", "aurl" to "http://h/saved.apk"))
        // A saved task with the game's URL and a package that is not installed shows the download
        // size. Installing that package then turns the button to 打开.
        DownTaskBean().apply { url = "http://h/saved.apk"; packageName = "com.saved" }.save()
        assertEquals("下载（512M）", openDetail().second.db.btnDownload.currentText)
        install("com.saved")
        val (_, f) = openDetail()
        assertEquals("打开", f.db.btnDownload.currentText)
        val task = DownTaskBean().apply { state = 1; process = 42f }
        // post sets the state of one shared task and posts it in a map keyed by the game URL.
        // States 1, 2, 3 and 0 give, in order: downloading with progress, waiting, install, and
        // back to download.
        val post = { state: Int -> task.state = state; LiveEventBus.get<Any>("GAMETASK").post(mutableMapOf("http://h/saved.apk" to task)) }
        post(1)
        // Progress 42f renders as 下载中42.0%, because the float prints with one decimal.
        waitUntil { f.db.btnDownload.currentText == "下载中42.0%" }
        assertEquals(ButtonState.DOWNLOADING, f.db.btnDownload.buttonState)
        post(2)
        waitUntil { f.db.btnDownload.currentText == "等待中" }
        post(3)
        waitUntil { f.db.btnDownload.currentText == "安装" }
        assertEquals(ButtonState.INSTALLING, f.db.btnDownload.buttonState)
        // A map keyed by another URL is posted first; the button should follow only entries for
        // its own URL.
        LiveEventBus.get<Any>("GAMETASK").post(mutableMapOf("http://other" to task.apply { state = 0 }))
        post(0)
        waitUntil { f.db.btnDownload.currentText == "下载（512M）" }
        // With system_type 2 the button reads 打开 even though no package is installed.
        restart(answer("gameinfo", "system_type" to "2"))
        assertEquals("打开", openDetail().second.db.btnDownload.currentText)
    }

    @Test
    fun downloadTapPlaysOpensOrDownloads() {
        SignIn.signOut()
        // For system_type 2 with is_heng 1, a signed-out tap only shows the toast. A signed-in tap
        // starts H5Activity with heng set to 1.
        restart(answer("gameinfo", "system_type" to "2", "is_heng" to "1"))
        var f = openDetail().second
        f.db.btnDownload.performClick()
        assertEquals("请先登录", toast())
        SignIn.signIn("10001", "1")
        f.db.btnDownload.performClick()
        nextStarted()!!.let {
            assertEquals(H5Activity::class.java.name, it.component!!.className)
            assertEquals("1", it.getStringExtra("heng"))
        }
        restart(answer("gameinfo", "aurl" to ""))
        openDetail().second.db.btnDownload.performClick()
        assertEquals("当前游戏不支持下载,请联系客服添加游戏包", toast())
        restart(answer("gameinfo", "android_package" to "com.launch"))
        install("com.launch")
        // Registering a launcher activity for the package lets its launch intent resolve, so the
        // tap starts com.launch.Main.
        val main = ComponentName("com.launch", "com.launch.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        openDetail().second.db.btnDownload.performClick()
        assertEquals(main, nextStarted()!!.component)
    }

    @Test
    fun downloadTapDownloadsAndResumesASavedTask() {
        SignIn.signIn("10001", "1")
        val files = MockWebServer()
        // The first response is the whole 20000-byte file.
        files.enqueue(MockResponse().setBody(Buffer().write(ByteArray(20000))))
        val url = files.url("/game.apk").toString()
        restart(answer("gameinfo", "aurl" to url))
        val f = openDetail().second
        f.db.btnDownload.performClick()
        var installer: Intent? = null
        // installer keeps the first intent it sees, so a later empty poll cannot clear it. The
        // wait ends only when both the install intent and the 安装 text are there.
        waitUntil { installer = installer ?: nextStarted(); installer != null && f.db.btnDownload.currentText == "安装" }
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        // The finished task is stored with state 3, and its file holds all 20000 bytes.
        val saved = LitePal.where("url = ?", url).findFirst(DownTaskBean::class.java)
        assertEquals(3, saved.state)
        assertEquals(20000L, DownTask.file(saved).length())
        // Rewinds the task to half done: state 0, process 50 and a 10000-byte partial file. The
        // in-memory tasks are cleared, so the tap must resume from the saved row.
        saved.apply { state = 0; process = 50f }.save()
        DownTask.tasks.clear()
        DownTask.file(saved).writeBytes(ByteArray(10000))
        // The resume answer is a 206 carrying the remaining 10000 bytes.
        files.enqueue(MockResponse().setResponseCode(206).setBody(Buffer().write(ByteArray(10000))))
        // Takes the first download's request off the queue, so the next takeRequest returns the
        // resume request.
        files.takeRequest()
        f.db.btnDownload.performClick()
        waitUntil { DownTask.tasks[url]?.state == 3 }
        // The resume asks from byte 10000, the length of the partial file. Appending the rest
        // brings the file back to 20000 bytes.
        assertEquals("bytes=10000-", files.takeRequest().getHeader("Range"))
        assertEquals(20000L, DownTask.file(saved).length())
        files.shutdown()
    }
}
