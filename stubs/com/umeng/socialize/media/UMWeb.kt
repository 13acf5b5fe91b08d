/* Stand-in for the UMeng share SDK (a share service, not rebuilt): the shared content. */
package com.umeng.socialize.media

import android.content.Context

class UMImage(val context: Context, val url: String)

class UMWeb(val url: String) {
    var title = ""
    var description = ""
    var thumb: UMImage? = null
        private set

    fun setThumb(image: UMImage) {
        thumb = image
    }
}
