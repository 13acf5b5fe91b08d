/*
 * Stand-in for LoadSir (not served by a registry this build reaches): one state view of a
 * LoadService, inflated from the layout that onCreateView names. A tap on it asks for a reload
 * unless onReloadEvent takes the tap.
 */
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class Callback {
    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    private var rootView: View? = null

    protected abstract fun onCreateView(): Int

    protected open fun onReloadEvent(context: Context, view: View): Boolean = false

    fun getRootView(context: Context, listener: OnReloadListener?): View =
        rootView ?: LayoutInflater.from(context).inflate(onCreateView(), null).also { view ->
            view.setOnClickListener { if (!onReloadEvent(context, view)) listener?.onReload(view) }
            rootView = view
        }
}

/** The content itself. */
class SuccessCallback : Callback() {
    override fun onCreateView() = 0
}
