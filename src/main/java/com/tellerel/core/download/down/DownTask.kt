/*
 * Downloads game packages one at a time on a single background thread, resuming a partial file
 * with an HTTP Range request. downLoad registers the task and queues run. Every state or progress
 * change goes through update, which saves the task and posts the whole map. A finished file is
 * handed to the package installer on the main thread.
 */
package com.tellerel.core.download.down

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.elvonex.core.beans.DownTaskBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.App
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Downloads games one at a time into app storage. Tasks are keyed by url; each change of a task is
 * saved and the whole map is posted on "GAMETASK". A finished task opens the package installer.
 */
object DownTask {
    val tasks = LinkedHashMap<String, DownTaskBean>()
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    fun downLoad(task: DownTaskBean) {
        // States as used here are 2 queued, 1 downloading, 3 done and 0 failed. Only a queued or
        // running url is refused, so a done or failed one starts again.
        if (tasks[task.url]?.state in listOf(1, 2)) return
        tasks[task.url] = task
        update(task, 2)
        executor.execute { run(task) }
    }

    /**
     * The same url always gives the same file, named by the url's hash read as unsigned; for
     * example, a hash of -1 gives 4294967295.apk. The internal files dir is used when external
     * storage is unavailable.
     */
    fun file(task: DownTaskBean) =
        File(App.instance.getExternalFilesDir("apk") ?: App.instance.filesDir, "${task.url.hashCode().toUInt()}.apk")

    private fun run(task: DownTaskBean) {
        val file = file(task)
        // A saved task goes on from the bytes it already has.
        val done = if (file.exists() && task.process > 0) file.length() else 0L
        try {
            val request = Request.Builder().url(task.url).header("Range", "bytes=$done-").build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body!!
                // A 206 means the server honoured the Range request, so the code appends and
                // counts the saved bytes. For example, 40 MB saved plus a 60 MB body gives a total
                // of 100 MB, with reading starting at 40 MB. Any other success rewrites the file
                // from zero.
                val append = response.code == 206
                val total = body.contentLength() + if (append) done else 0L
                var read = if (append) done else 0L
                update(task, 1)
                FileOutputStream(file, append).use { out ->
                    val buffer = ByteArray(8192)
                    body.byteStream().use { input ->
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            read += n
                            // Progress moves in whole percents because the division is on longs,
                            // and an unknown length of -1 leaves process unchanged. Updating only
                            // on a change limits saves and posts to roughly one per percent.
                            val percent = if (total > 0) (read * 100 / total).toFloat() else task.process
                            if (percent != task.process) {
                                task.process = percent
                                update(task, 1)
                            }
                        }
                    }
                }
            }
            task.process = 100f
            update(task, 3)
            install(file)
        } catch (e: IOException) {
            // A failed status or I/O error marks the task failed but keeps its file and process,
            // so the next downLoad resumes from the saved bytes.
            update(task, 0)
        }
    }

    private fun update(task: DownTaskBean, state: Int) {
        task.state = state
        task.save()
        LiveEventBus.get<MutableMap<String, DownTaskBean>>("GAMETASK").post(tasks)
    }

    private fun install(file: File) {
        val app = App.instance
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Posted to the main thread because run executes on the executor. NEW_TASK is needed to
        // start an activity from the application context, and the read grant lets the installer
        // open the file.
        Handler(Looper.getMainLooper()).post { app.startActivity(intent) }
    }
}
