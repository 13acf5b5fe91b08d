/*
 * Defines LoadSir callbacks for the loading and error layouts, plus LoadService extensions that
 * switch to them. showError writes the message into tvError before it shows the error callback.
 */
package com.tellerel.core.utils

import android.widget.TextView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.tellerel.core.R

class LoadingCallback : Callback() {
    override fun onCreateView() = R.layout.layout_loading
}

/** Shows a message; a tap reloads. */
class ErrorCallback : Callback() {
    override fun onCreateView() = R.layout.layout_error
}

fun LoadService<*>.showError(message: String) {
    setCallBack(ErrorCallback::class.java) { _, view -> view.findViewById<TextView>(R.id.tvError).text = message }
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showLoading() = showCallback(LoadingCallback::class.java)
