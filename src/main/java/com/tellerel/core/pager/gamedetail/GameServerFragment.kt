/*
 * Lists the servers of the game in GameConsts.gameId, taken from the detail that a
 * GameDetailViewModel loads, with each row showing a server name and creation time.
 */
package com.tellerel.core.pager.gamedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.consts.GameConsts
import com.tellerel.core.pager.gamedetail.newdetail.GameDetailViewModel
import com.tellerel.core.utils.recyclerView

/** The servers of the open game, from its detail: name and opening time. */
class GameServerFragment : Fragment() {
    /**
     * Uses the platform two-line item: text1 holds the server name and text2 its createTime.
     */
    private val adapter = object : BaseQuickAdapter<GameNewBean.Servers.Data, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: GameNewBean.Servers.Data) {
            holder.setText(android.R.id.text1, item.serverName).setText(android.R.id.text2, item.createTime)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = recyclerView(adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the model to this fragment, so it outlives rotations but
        // is not shared with other fragments. The detail is the lambda's receiver, and its server
        // list is copied into a mutable list for the adapter.
        ViewModelProvider(this)[GameDetailViewModel::class.java].getGameDetail(GameConsts.gameId) {
            adapter.setNewInstance(servers.data.toMutableList())
        }
    }
}
