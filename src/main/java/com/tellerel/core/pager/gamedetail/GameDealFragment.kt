/*
 * Lists the open game's sale deals, fetched by GameConsts.gameId whenever the view is created.
 */
package com.tellerel.core.pager.gamedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvonex.core.consts.GameConsts
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.adapters.DealAdapter
import com.tellerel.core.utils.recyclerView

/** Accounts of the open game that are on sale. */
class GameDealFragment : Fragment() {
    private val adapter = DealAdapter(arrayListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = recyclerView(adapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setNewInstance swaps in the returned list as the adapter's data, so a recreated view
        // shows a fresh fetch rather than appending to the old one.
        GameRequest.getDeals(GameConsts.gameId) { adapter.setNewInstance(it) }
    }
}
