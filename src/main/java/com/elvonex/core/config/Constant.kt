package com.elvonex.core.config

/** Keys of the extras a web page screen reads. */
object Constant {
    /**
     * BrowserActivity reads both keys with getStringExtra.
     */
    const val title = "title"
    const val url = "url"
}
