/*
 * Shows a game's comments in a plain list. The id comes from the "gid" argument, which
 * GameCommentActivity fills from its intent extras, or else from GameConsts.gameId.
 */
package com.tellerel.core.pager.gamedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvonex.core.consts.GameConsts
import com.elvonex.core.network.CommentRequest
import com.tellerel.core.pager.gamedetail.newdetail.CommentAdapter
import com.tellerel.core.utils.recyclerView

/** The comments of the game given as "gid", or of the open game. */
class CommentFragment : Fragment() {
    private val adapter = CommentAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = recyclerView(adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each time the view is created, the comments are fetched again and replace the adapter's
        // whole list.
        CommentRequest.getComments(arguments?.getString("gid") ?: GameConsts.gameId) { adapter.setNewInstance(it) }
    }
}
