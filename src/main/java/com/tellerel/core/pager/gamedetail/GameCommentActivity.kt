package com.tellerel.core.pager.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The comments of one game. */
class GameCommentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation, the fragment the manager restores is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, CommentFragment().apply { arguments = intent.extras })
            .commit()
    }

    companion object {
        /** Only the game id is used; the reply target, its name, type and text are not. */
        fun start(activity: Activity, gid: String, pid: String?, name: String?, type: Int, content: String?) =
            activity.startActivity(Intent(activity, GameCommentActivity::class.java).putExtra("gid", gid))
    }
}
