/*
 * Joins the alerts into one message, with a title line over the content and a blank line between
 * alerts. The button has no listener, so it only dismisses the dialog, and an empty list shows an
 * empty message.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elvonex.core.beans.GameAlert

/** Lists the game's alerts, each with its title. */
fun showGameAlert(context: Context, alerts: ArrayList<GameAlert>) {
    AlertDialog.Builder(context)
        .setTitle("温馨提示")
        .setMessage(alerts.joinToString("\n\n") { "${it.title}\n${it.content}" })
        .setPositiveButton("知道了", null)
        .show()
}
