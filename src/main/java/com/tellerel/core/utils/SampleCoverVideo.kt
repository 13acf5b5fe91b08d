/*
 * Places the cover ImageView over a full-size VideoView. A tap on the cover sets the video URI
 * from url; once the player is prepared, the cover is hidden and playback starts. setupVideo
 * stores url and shows the cover again, so it has to run before a tap can start playback. While
 * url is empty, a tap does nothing.
 */
package com.tellerel.core.utils

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView

/** A video on the platform's VideoView with a cover image that shows until the video plays. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val videoView = VideoView(context)
    val coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    var url = ""

    init {
        addView(videoView, LayoutParams(-1, -1))
        addView(coverImage, LayoutParams(-1, -1))
        coverImage.setOnClickListener { startPlayLogic() }
        videoView.setOnPreparedListener {
            coverImage.visibility = View.GONE
            it.start()
        }
    }

    fun startPlayLogic() {
        if (url.isNotEmpty()) videoView.setVideoURI(Uri.parse(url))
    }
}

fun SampleCoverVideo.setupVideo(url: String, cover: String) {
    this.url = url
    coverImage.visibility = View.VISIBLE
    coverImage.loadImage(cover)
}
