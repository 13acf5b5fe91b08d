/*
 * Stand-in for LoadSir (not served by a registry this build reaches): the target view sits in a
 * LoadLayout with the registered state views; one of them shows at a time. Calls from other
 * threads are posted to the main thread.
 */
package com.kingja.loadsir.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<T>(
    private val target: View,
    private val callbacks: List<Callback>,
    private val listener: Callback.OnReloadListener?
) {
    private val main = Handler(Looper.getMainLooper())
    val loadLayout = LoadLayout(target.context)
    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set

    init {
        (target.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(target)
            parent.removeView(target)
            parent.addView(loadLayout, index, target.layoutParams)
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(-1, -1))
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    fun showCallback(callback: Class<out Callback>) = onMain {
        currentCallback = callback
        for (i in 1 until loadLayout.childCount) loadLayout.getChildAt(i).visibility = View.GONE
        val shown = callbacks.firstOrNull { it.javaClass == callback }
        target.visibility = if (shown == null) View.VISIBLE else View.INVISIBLE
        shown?.getRootView(target.context, listener)?.let { view ->
            if (view.parent == null) loadLayout.addView(view, FrameLayout.LayoutParams(-1, -1))
            view.visibility = View.VISIBLE
        }
    }

    /** Lets the caller fill in the state view of that callback before or while it shows. */
    fun setCallBack(callback: Class<out Callback>, transport: (Context, View) -> Unit) = onMain {
        callbacks.firstOrNull { it.javaClass == callback }?.let { transport(target.context, it.getRootView(target.context, listener)) }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    class LoadLayout(context: Context) : FrameLayout(context)
}
