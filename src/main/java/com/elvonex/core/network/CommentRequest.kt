/*
 * Fetches a game's comment lists. Both calls pass the parsed list, or null when the request
 * failed, to the callback on the main thread.
 */
package com.elvonex.core.network

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.consts.GameConsts
import com.elvonex.core.requests.request
import j.i.j.h0

object CommentRequest {
    /** Hot comments of the open game. */
    fun getHotComments(block: (MutableList<Pinglun>?) -> Unit) =
        request<Codes<Pinglun>>(h0.q0("${Base.BASEURL}/?ct=app&ac=hot_pinglun").r1("id", GameConsts.gameId)) { block(it?.data) }

    /**
     * Unlike getHotComments, this takes the game id as an argument instead of reading it from
     * GameConsts.
     */
    fun getComments(gid: String, block: (MutableList<Pinglun>?) -> Unit) =
        request<Codes<Pinglun>>(h0.q0("${Base.BASEURL}/?ct=app&ac=pinglun").r1("id", gid)) { block(it?.data) }
}
