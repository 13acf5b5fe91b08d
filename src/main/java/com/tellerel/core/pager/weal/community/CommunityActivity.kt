/*
 * Hosts a GameCommunityFragment for the community id passed to start, filling the whole content
 * area.
 */
package com.tellerel.core.pager.weal.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.pager.gamedetail.newdetail.GameCommunityFragment

/** The posts of one community. */
class CommunityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, GameCommunityFragment.newInstance(intent.getStringExtra(SHEQU_ID).orEmpty()))
            .commit()
    }

    companion object {
        /**
         * The id travels under this key; if it is missing, an empty id is passed on.
         */
        private const val SHEQU_ID = "shequID"

        fun start(context: Context, shequID: String) =
            context.startActivity(Intent(context, CommunityActivity::class.java).putExtra(SHEQU_ID, shequID))
    }
}
