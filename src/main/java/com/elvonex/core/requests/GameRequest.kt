/*
 * Game detail requests. Collect and cancel send the signed-in account through user() and report
 * back through a ResultListener. The deal and dynamics calls pass their list, or null, straight to
 * a callback.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal1
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.ResultBean
import com.elvonex.core.listeners.ResultListener
import j.i.j.h0

object GameRequest {
    /** Success hands over the new collect id, which cancelCollect takes. */
    fun collect(gid: String, type: Int, listener: ResultListener) =
        request<ResultBean>(h0.q0("${Base.BASEURL}/?ct=app&ac=collect").r1("id", gid).r1("type", type).user()) {
            // report calls error for any code other than 1, so success(bean) runs only on success;
            // the id arrives typed as Any.
            it.report(listener) { bean -> listener.success(bean.data) }
        }

    fun cancelCollect(collectId: String, type: Int, listener: ResultListener) =
        request<ResultBean>(h0.q0("${Base.BASEURL}/?ct=app&ac=cancel_collect").r1("id", collectId).r1("type", type).user()) {
            // No value from the answer is used, so the no-argument success is called.
            it.report(listener) { listener.success() }
        }

    fun getDeals(gid: String, block: (MutableList<Deal1>?) -> Unit) =
        request<Codes<Deal1>>(h0.q0("${Base.BASEURL}/?ct=app&ac=deal").r1("id", gid)) { block(it?.data) }

    /**
     * This uses BASEURLV3, which Base resolves to the same address as BASEURL.
     */
    fun getDynamics(id: String, block: (MutableList<DynamicBean>?) -> Unit) =
        request<Codes<DynamicBean>>(h0.q0("${Base.BASEURLV3}/?ct=shequ&ac=shequ").r1("id", id)) { block(it?.data) }
}
