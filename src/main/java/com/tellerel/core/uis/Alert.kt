package com.tellerel.core.uis

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A shown dialog with a confirm button and, when cancel is given, a cancel button. */
fun showAlert(
    context: Context,
    title: String,
    message: String,
    sure: String,
    cancel: String?,
    onSure: () -> Unit,
    onCancel: () -> Unit
): AlertDialog = AlertDialog.Builder(context)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(sure) { _, _ -> onSure() }
    .apply { if (cancel != null) setNegativeButton(cancel) { _, _ -> onCancel() } }
    .show()
