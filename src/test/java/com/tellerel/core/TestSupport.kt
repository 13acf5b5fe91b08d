package com.tellerel.core

import android.os.Looper
import apiserver.ApiServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** Serves a copy of stubs/api with the given answers replaced, and points the app at it. */
fun startApi(vararg answers: Pair<String, String>): ApiServer {
    val dir = Files.createTempDirectory("api").toFile()
    File("stubs/api").copyRecursively(dir)
    answers.forEach { (ac, json) -> File(dir, "$ac.json").writeText(json) }
    return ApiServer(dir).also { System.setProperty("base.url", it.baseUrl) }
}

/** Runs the main looper until the condition holds, while requests run on their threads. */
fun waitUntil(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met")
}
