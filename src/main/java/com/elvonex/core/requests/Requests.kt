package com.elvonex.core.requests

import com.elvonex.core.beans.ResultBean
import com.elvonex.core.consts.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.time
import j.e_2
import j.i.j.h0
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Runs a request and hands its parsed answer to block on the main thread; null when it failed. */
inline fun <reified T> request(params: h0, crossinline block: (T?) -> Unit) {
    // T is reified, so the anonymous subclass captures the concrete type, e.g. Codes<Pinglun>, at
    // each call site. block runs on the main thread.
    MainScope().launch { block(e_2.f0(params, object : j.i.k.e_2<T>() {}).e()) }
}

/** Adds the signed-in account and its sign, as the game detail requests send them. */
fun h0.user(): h0 = r1("uid", MMKVConsts.uid).r1("t", time).r1("member_id", MMKVConsts.sub).r1("sign", httpSign(MMKVConsts.uid))

/** Code 1 is success; any other answer, or none, is an error with the server's message. */
fun ResultBean?.report(listener: ResultListener, success: (ResultBean) -> Unit) {
    // When there is no answer at all, the message is a fixed fallback text.
    if (this?.code == 1) success(this) else listener.error(this?.message ?: "网络请求失败")
}
