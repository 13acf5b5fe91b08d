package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.ResultBean
import com.elvonex.core.listeners.ResultListener
import j.i.j.h0

object GiftRequest {
    /** Success hands over the gift code as a String. */
    fun getGiftCode(id: String, listener: ResultListener) =
        request<ResultBean>(h0.q0("${Base.BASEURL}/?ct=app&ac=gift_code").r1("id", id).user()) {
            // Only code 1 is checked, so success can receive an empty String.
            it.report(listener) { bean -> listener.success(bean.data) }
        }
}
