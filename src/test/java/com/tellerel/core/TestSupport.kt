package com.tellerel.core

import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.kingja.loadsir.callback.SuccessCallback
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

val app get() = RuntimeEnvironment.getApplication()

/** Serves a copy of stubs/api with the given answers replaced, and points the app at it. */
fun startApi(vararg answers: Pair<String, String>): ApiServer {
    // Tests overwrite answers in this copy, so stubs/api itself stays untouched. The relative path
    // resolves against the working directory.
    val dir = Files.createTempDirectory("api").toFile()
    File("stubs/api").copyRecursively(dir)
    answers.forEach { (ac, json) -> File(dir, "$ac.json").writeText(json) }
    // The property must be set before the code under test builds its requests.
    return ApiServer(dir).also { System.setProperty("base.url", it.baseUrl) }
}

/** The sample answer of ac with some fields replaced. */
fun answer(ac: String, vararg fields: Pair<String, Any?>): Pair<String, String> {
    val json = Gson().fromJson(File("stubs/api/$ac.json").readText(), JsonObject::class.java)
    // A null value is stored as JsonNull, so the key stays present with null.
    fields.forEach { (k, v) -> json.add(k, Gson().toJsonTree(v)) }
    return ac to json.toString()
}

/** Runs the main looper until the condition holds, while requests run on their threads. */
fun waitUntil(condition: () -> Boolean) {
    // There are at most 300 rounds. Each moves the main looper's clock on 20 ms and sleeps 20 ms,
    // about 6 s in all, before failing.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The condition is checked after idling, so anything posted from a worker thread has
        // already run.
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}

fun startDetail(gid: String = "1"): GameDetailNewActivity =
    Robolectric.buildActivity(GameDetailNewActivity::class.java, Intent().putExtra("gid", gid)).setup().get()

/** The detail screen once its detail tab has shown the game and its description. */
fun openDetail(gid: String = "1"): Pair<GameDetailNewActivity, GameDetailFragemnt> {
    val activity = startDetail(gid)
    var fragment: GameDetailFragemnt? = null
    waitUntil {
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<GameDetailFragemnt>().firstOrNull()
        // The fragment may not exist yet in early rounds, so a missing fragment counts as not
        // ready.
        fragment?.run { db.tvContent.text.isNotEmpty() && loadSir.currentCallback == SuccessCallback::class.java } == true
    }
    return activity to fragment!!
}

/**
 * This gives null when no toast has been shown.
 */
fun toast(): String? = ShadowToast.getTextOfLatestToast()

/**
 * Each call takes the next started intent off Robolectric's queue, and gives null once it is
 * empty.
 */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
