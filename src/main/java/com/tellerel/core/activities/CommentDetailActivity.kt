/*
 * Shows one comment passed in as a Serializable extra, in a padded TextView built without a layout
 * file. start() launches it with that extra under the private key.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvonex.core.beans.Pinglun

/** One comment: who wrote it, when, and what it says. */
class CommentDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the extra to be present, so launch this activity through start.
        val pinglun = intent.getSerializableExtra(PINGLUN) as Pinglun
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            // Name and time go on the first line, two spaces apart, followed by a blank line and
            // then the content.
            text = "${pinglun.name}  ${pinglun.time}\n\n${pinglun.content}"
        })
    }

    companion object {
        private const val PINGLUN = "pinglun"

        fun start(context: Context, pinglun: Pinglun) =
            context.startActivity(Intent(context, CommentDetailActivity::class.java).putExtra(PINGLUN, pinglun))
    }
}
