package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.QunInfo
import j.i.j.h0

/**
 * Signed through user(), unlike the comment requests.
 */
object QunRequest {
    /** The game's first group, or null when it has none or the request failed. */
    fun getQunInfo(gid: String, block: (QunInfo?) -> Unit) =
        request<Codes<QunInfo>>(h0.q0("${Base.BASEURL}/?ct=app&ac=qun").r1("id", gid).user()) { block(it?.data?.firstOrNull()) }
}
