/*
 * Loads data for one game id: its detail, activity codes, a bottom content block and title tabs.
 * Each method starts its own coroutine in viewModelScope, so a request still running when the
 * ViewModel is cleared is cancelled and its listener never runs. Values from MMKVConsts are read
 * at call time, and no state is kept between calls, so the methods may be called in any order.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import androidx.lifecycle.viewModelScope
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameHuoDong
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.base.Base
import com.elvonex.core.base.viewmodel.BaseViewModel
import com.elvonex.core.consts.GlobalConsts
import com.elvonex.core.consts.MMKVConsts
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.time
import j.e_2
import j.i.j.h0
import kotlinx.coroutines.launch

class GameDetailViewModel : BaseViewModel() {

    /**
     * The listener gets the bean as its receiver and runs on the scope's main dispatcher once the
     * response arrives.
     */
    fun getGameDetail(gid: String, listener: GameNewBean.() -> Unit) {
        viewModelScope.launch {
            val params = h0.q0(GlobalConsts.gameTop)
                .r1("uid", MMKVConsts.uid)
                .r1("t", time)
                .r1("id", gid)
                .r1("member_id", MMKVConsts.sub)
                .r1("sign", httpSign(MMKVConsts.uid))
            // The anonymous subclass keeps the generic type GameNewBean at runtime, which a plain
            // class reference would erase; a failed request reaches the listener as a default bean
            // whose code is 0.
            val bean = e_2.f0(params, object : j.i.k.e_2<GameNewBean>() {}).e()

            // A null result becomes a new empty GameNewBean, so the listener always gets a
            // non-null receiver.
            listener(bean ?: GameNewBean())
        }

    }

    /**
     * Unlike the other requests, this one sends no uid, timestamp or sign. A null result goes to
     * the listener as is, so the listener must handle null.
     */
    fun fetchHuoDong(gid: String, listener: (Codes<GameHuoDong>?) -> Unit) {
        viewModelScope.launch {
            val params = h0.q0(GlobalConsts.WEAL_HUODONG)
                .r1("member_id", MMKVConsts.sub)
                .r1("language", MMKVConsts.language)
                .r1("id", gid)
            val codes =
                e_2.f0(params, object : j.i.k.e_2<Codes<GameHuoDong>>() {}).e()

            listener(codes)
        }
    }

    /**
     * Same signed parameters as getGameDetail, but the URL is fixed and built from Base.BASEURL.
     */
    fun getGameImg(gid: String, listener: GameBottomDetail.() -> Unit) {
        viewModelScope.launch {
            val params = h0
                .q0("${Base.BASEURL}/?ct=app2021&ac=gameinfo_content")
                .r1("uid", MMKVConsts.uid)
                .r1("t", time)
                .r1("id", gid)
                .r1("member_id", MMKVConsts.sub)
                .r1("sign", httpSign(MMKVConsts.uid))
            val detail =
                e_2.f0(params, object : j.i.k.e_2<GameBottomDetail>() {}).e()

            listener(detail ?: GameBottomDetail())
        }
    }

    fun getGameTitleNav(gid: String, listener: Codes<IndexTop>.() -> Unit) {
        viewModelScope.launch {
            // This request names the game "gid" rather than "id" and takes time and httpSign from
            // com.elvonex.core instead of com.tellerel.core.utils.
            val params = h0
                .q0("${Base.BASEURLV3}/?ct=shequ&ac=game_biaoqian")
                .r1("uid", MMKVConsts.uid)
                .r1("t", com.elvonex.core.time)
                .r1("gid", gid)
                .r1("member_id", MMKVConsts.sub)
                .r1("sign", com.elvonex.core.httpSign(MMKVConsts.uid))
                .r1("language", MMKVConsts.language)
            val codes = e_2.f0(params, object : j.i.k.e_2<Codes<IndexTop>>() {}).e()

            // A null result is replaced by an empty Codes.
            listener(codes ?: Codes())
        }
    }
}
