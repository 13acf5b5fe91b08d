package com.tellerel.core.adapter

import android.widget.ImageView
import com.tellerel.core.utils.loadImage

object ImageBindingAdapter {
    /** Loads the image of the url; null clears the view. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)
}
