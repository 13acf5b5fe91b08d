package com.elvonex.core.listeners

/** Result of a request: success() or success(bean) by what the request returns, or error. */
interface ResultListener {
    fun error(error: String)
    /**
     * Both success forms default to doing nothing. Override error and the form your request calls.
     */
    fun success() {}
    fun success(bean: Any) {}
}
