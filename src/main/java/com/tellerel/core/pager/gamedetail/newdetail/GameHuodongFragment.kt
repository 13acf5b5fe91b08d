/*
 * Serves as a game detail tab page with no content of its own, built by newInstance with the game
 * id in its arguments. When fetchGameDetail runs, it posts 0 on "gamedetailselect", which
 * GameDetailNewActivity observes to jump back to its first tab. After one second it switches
 * loadSir to the success state. retry shows loading first and then repeats the same steps.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.os.Bundle
import com.elvonex.core.base.fragment.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.binding.FragGamehuodongBinding
import com.tellerel.core.utils.showLoading
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameHuodongFragment : BaseBindingFragment<GameDetailViewModel, FragGamehuodongBinding>(R.layout.frag_gamehuodong) {
    var gid = ""
    override fun initView(savedInstanceState: Bundle?) {
        gid = arguments?.getString("gid").toString()
    }

    override fun retry() {
        loadSir.showLoading()
        fetchGameDetail()
    }

    override fun fetchGameDetail() {
        // The posted value is not read by the detail activity's observer; any post selects tab 0.
        LiveEventBus.get<Int>("gamedetailselect").post(0)
        GlobalScope.launch {
            // Suspends without blocking the thread for one second before the success state is
            // shown.
            delay(1000)
            loadSir.showSuccess()
        }
    }

    companion object {
        /**
         * The gid is kept in arguments so that the pager's reflective re-creation can copy it to
         * the new instance.
         */
        fun newInstance(gid: String): GameHuodongFragment {
            val fragment = GameHuodongFragment()
            val bundle = Bundle()
            bundle.putString("gid", gid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
