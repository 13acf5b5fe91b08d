/*
 * Shows community posts in a list. newInstance stores the id as the "gid" argument, onViewCreated
 * fetches posts for it, and the adapter hands each post to its row's ItemDynamicBinding.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.binding.ItemDynamicBinding
import com.tellerel.core.utils.recyclerView

/** Community posts of the id given as "gid". */
class GameCommunityFragment : Fragment() {
    private val adapter = object : BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicBinding>>(R.layout.item_dynamic) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicBinding>, item: DynamicBean) {
            // The safe call skips any row whose holder has no binding.
            holder.dataBinding?.setData(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = recyclerView(adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing "gid" is sent as an empty id rather than null.
        GameRequest.getDynamics(arguments?.getString("gid").orEmpty()) { adapter.setNewInstance(it) }
    }

    companion object {
        fun newInstance(gid: String): Fragment = GameCommunityFragment().apply {
            // Kept in the arguments so the id survives the system recreating the fragment.
            arguments = Bundle().apply { putString("gid", gid) }
        }
    }
}
