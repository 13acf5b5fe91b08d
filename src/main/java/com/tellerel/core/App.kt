/*
 * Application class that sets the static instance the helpers read, initializes LitePal storage,
 * and registers LoadSir's loading and error states, with loading as the default.
 */
package com.tellerel.core

import android.app.Application
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.utils.ErrorCallback
import com.tellerel.core.utils.LoadingCallback
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // This is set first, before any later step could read App.instance.
        instance = this
        LitePal.initialize(this)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
    }

    companion object {
        lateinit var instance: App
    }
}
