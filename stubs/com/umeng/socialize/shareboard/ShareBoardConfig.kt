/* Stand-in for the UMeng share SDK (a share service, not rebuilt): how the share board looks. */
package com.umeng.socialize.shareboard

class ShareBoardConfig {
    var titleText = ""
        private set

    /**
     * Styling arguments are ignored here.
     */
    fun setMenuItemBackgroundShape(shape: Int) = this
    fun setCancelButtonBackground(color: Int) = this
    fun setShareboardBackgroundColor(color: Int) = this
    fun setIndicatorVisibility(visible: Boolean) = this
    fun setTitleText(title: String) = apply { titleText = title }

    companion object {
        const val BG_SHAPE_CIRCULAR = 1
    }
}
