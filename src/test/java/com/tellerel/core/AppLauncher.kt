/*
 * Runs the app end to end inside one Robolectric test. The server address goes into the base.url
 * system property before any activity is built, and sign-in happens before the detail screen
 * opens. The detail and its description load asynchronously, so each group of prints follows a
 * waitUntil. All inputs come from system properties with defaults, so a plain run uses gid 1 and
 * the stubs/api folder.
 */
package com.tellerel.core

import android.content.Intent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.tellerel.core.activities.NoAgreeActivity
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import signin.SignIn
import java.io.File

/**
 * Starts the app: mvn test -Dtest=AppLauncher [-Dgid=1] [-Dapi.dir=stubs/api]
 * Serves the API stand-in, signs in, opens the game detail screen and the no-agree pager, and prints
 * what they show.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val server = ApiServer(File(System.getProperty("api.dir", "stubs/api")))
        System.setProperty("base.url", server.baseUrl)
        SignIn.signIn("10001", "1")
        val gid = System.getProperty("gid", "1")
        val detail = Robolectric.buildActivity(GameDetailNewActivity::class.java, Intent().putExtra("gid", gid)).setup().get()
        // The fragment list is polled because the detail fragment and its gameDetail arrive after
        // setup. A code other than 0 is taken to mean the detail has loaded.
        waitUntil { detail.supportFragmentManager.fragments.any { it is GameDetailFragemnt && it.gameDetail.code != 0 } }
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<GameDetailFragemnt>().first()
        // The description fills in later than the detail itself, so a second wait watches
        // tvContent.
        waitUntil { fragment.db.tvContent.text.isNotEmpty() }
        val tab = detail.mDatabind.tab
        println("== GameDetailNewActivity (gid $gid)")
        // getTabAt is non-null for every index below tabCount, so !! holds here.
        println("tabs: " + (0 until tab.tabCount).joinToString(" | ") { tab.getTabAt(it)!!.text.toString() })
        fragment.db.gameLayout.apply {
            println("game: ${tvName.text}  type: ${tvType.text}  discount: ${zhekou.text}")
            println("score: ${imgPingfen.text.toString().replace("\n", " ")}")
        }
        fragment.db.apply {
            println("download button: ${btnDownload.currentText}")
            println("description: ${tvContent.text}")
            println("benefits: ${tvFuLI.text}")
            println("servers: ${tvKaifu.text}")
            // The group line is printed only when the conAction block is visible.
            if (conAction.visibility == View.VISIBLE) println("group: ${tvQunName.text}  ${tvQunNum.text}  ${tvQunJoin.text}")
        }
        val noAgree = Robolectric.buildActivity(NoAgreeActivity::class.java).setup().get()
        println("== NoAgreeActivity")
        println("pages: ${noAgree.mDatabind.mainViewpager.adapter!!.count}  button: ${(noAgree.mDatabind.nowIn as TextView).text}")
        server.stop()
    }
}
