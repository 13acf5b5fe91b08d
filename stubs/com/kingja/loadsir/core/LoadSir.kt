/*
 * Stand-in for LoadSir (not served by a registry this build reaches): the app registers its state
 * views once; register() wraps the target view in a LoadService that switches between them.
 */
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(private val builder: Builder) {

    fun register(target: Any, onReloadListener: Callback.OnReloadListener?): LoadService<Any> {
        // Only a View target works here; LoadSir also accepts an Activity.
        return LoadService<Any>(target as View, builder.callbacks.map { it.javaClass.getDeclaredConstructor().newInstance() }, onReloadListener)
            .also { service -> builder.defaultCallback?.let { service.showCallback(it) } }
    }

    class Builder {
        internal val callbacks = ArrayList<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }

        fun commit() {
            default = LoadSir(this)
        }
    }

    companion object {
        private var default = LoadSir(Builder())

        @JvmStatic
        fun getDefault() = default

        @JvmStatic
        fun beginBuilder() = Builder()
    }
}
