package com.elvonex.core.impls

import com.elvonex.core.base.Base
import com.elvonex.core.beans.ResultBean
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.report
import com.elvonex.core.requests.request
import com.elvonex.core.requests.user
import com.elvonex.core.toast
import j.i.j.h0

object SmallRequest {
    /** onDeleted runs only when the server says the account is deleted; otherwise its message shows. */
    fun deleteSmall(smallUid: String, onDeleted: () -> Unit) =
        request<ResultBean>(h0.q0("${Base.BASEURL}/?ct=app&ac=del_small").r1("small_uid", smallUid).user()) {
            // The listener only shows a toast, so on failure the caller gets no callback at all.
            it.report(object : ResultListener {
                override fun error(error: String) = error.toast()
            }) { onDeleted() }
        }
}
