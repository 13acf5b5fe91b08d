/*
 * Reuses BrowserActivity with an empty title and a URL built from the base address, the gid extra
 * and the signed-in uid. It fixes the screen orientation before anything is laid out.
 */
package com.tellerel.core.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.elvonex.core.base.Base
import com.elvonex.core.config.UserData

/** Plays an H5 game in the page; heng "1" plays it in landscape. */
class H5Activity : BrowserActivity() {
    override val pageTitle get() = ""
    override val pageUrl get() = "${Base.baseUrl}/?ct=app&ac=h5&gid=${intent.getStringExtra("gid")}&uid=${UserData.uid}"

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate lays out the page; any value other than "1", including
        // a missing extra, gives portrait.
        requestedOrientation = if (intent.getStringExtra("heng") == "1") ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
    }
}
