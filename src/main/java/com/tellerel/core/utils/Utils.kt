package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvonex.core.config.UserData
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.jetbrains.anko.internals.AnkoInternals
import java.io.File
import java.security.MessageDigest

/** Seconds since the epoch, as the requests send it. */
fun currentTime() = (System.currentTimeMillis() / 1000).toString()

/**
 * Read anew on every access, so two reads may differ by a second.
 */
val time: String get() = currentTime()

/** MD5 of the text, in lower-case hex. */
fun getSign(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

fun httpSign(uid: String) = getSign(uid)

fun View.setVisible(visible: Boolean) {
    // GONE leaves no space in the layout, unlike INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible(visible: Boolean) = setVisible(visible)

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Signed in when a uid is set; otherwise asks the user to sign in. */
fun Context.checkLogin(): Boolean {
    // An empty uid counts as signed out.
    if (UserData.uid.isNotEmpty()) return true
    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show()
    return false
}

/**
 * requireContext throws when the fragment is not attached.
 */
fun checkLogin(fragment: Fragment) = fragment.requireContext().checkLogin()

fun Context.openActivity(cls: Class<*>, vararg params: Pair<String, Any?>) =
    startActivity(AnkoInternals.createIntent(this, cls, params))

/** Sharing needs WeChat or QQ on the device. */
fun canShare(context: Context) = listOf("com.tencent.mm", "com.tencent.mobileqq").any {
    // True as soon as one package is installed; any stops at the first.
    try {
        // Throws NameNotFoundException for an absent package, which counts as not installed.
        context.packageManager.getPackageInfo(it, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/** A QR code of the text, or null when it cannot be encoded. */
fun createQrCode(text: String, size: Int = 400): Bitmap? = try {
    // Throws for text it cannot encode; the catch turns that into null.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    // Pixels run row by row: index it is x = it % size, y = it / size. With size 400, index 401 is
    // (1, 1).
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    // A size of zero makes createBitmap throw, which also ends in null.
    Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
} catch (e: Exception) {
    null
}

/** Writes the image as "<name>.png" into the app's pictures folder, then calls onSaved. */
fun saveBitmap(activity: Activity, bitmap: Bitmap, name: String, onSaved: () -> Unit) {
    // getExternalFilesDir is null when shared storage is unavailable; the app's internal folder is
    // used then.
    val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
    // An existing file of that name is overwritten. The stream closes even if compress throws, and
    // PNG ignores the quality value.
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Runs only after the write returns; a failed write throws before this line.
    onSaved()
}

/** A vertical list of the adapter's rows, as the list tabs show them. */
fun Fragment.recyclerView(adapter: RecyclerView.Adapter<*>) = RecyclerView(requireContext()).also {
    // LinearLayoutManager is vertical by default.
    it.layoutManager = LinearLayoutManager(requireContext())
    it.adapter = adapter
}
