/*
 * App-wide shortcuts: two flags read from the "settings" preferences file, a short toast shown on
 * the application context, and the current time and request sign passed through from the utils.
 */
package com.elvonex.core

import android.content.SharedPreferences
import android.widget.Toast
import com.tellerel.core.App
import com.tellerel.core.utils.currentTime
import com.tellerel.core.utils.getSign

/** Flags the app stores on the device; both are off until set. */
val settings: SharedPreferences get() = App.instance.getSharedPreferences("settings", 0)

object ToastUtil {
    fun isAuditMode() = settings.getBoolean("audit_mode", false)
}

fun isQunDisabled() = settings.getBoolean("qun_disabled", false)

/**
 * This uses the application as its context, so it works without an activity; App.instance must
 * already be set by App.onCreate.
 */
fun showToast(msg: String) = Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()

fun String.toast() = showToast(this)

val time: String get() = currentTime()

fun httpSign(uid: String) = getSign(uid)
