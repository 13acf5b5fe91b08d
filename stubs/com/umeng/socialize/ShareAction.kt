/*
 * Stand-in for the UMeng share SDK (a share service, not rebuilt): open() shows a board with the
 * display list and reports the pick to the listener. Nothing is shared: a pick whose app is
 * installed reports a result, any other pick an error.
 */
package com.umeng.socialize

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

class ShareAction(private val activity: Activity) {
    private var media: UMWeb? = null
    private var targets: Array<out SHARE_MEDIA> = emptyArray()
    private var listener: UMShareListener? = null

    fun withMedia(web: UMWeb) = apply { media = web }

    fun setDisplayList(vararg list: SHARE_MEDIA) = apply { targets = list }

    fun setCallback(callback: UMShareListener) = apply { listener = callback }

    fun open(config: ShareBoardConfig) {
        AlertDialog.Builder(activity)
            .setTitle(config.titleText)
            .setItems(targets.map { it.title }.toTypedArray()) { _, which -> share(targets[which]) }
            .show()
    }

    /**
     * Only checks that the app is installed; unlike the UMeng SDK, nothing here calls onCancel.
     */
    private fun share(platform: SHARE_MEDIA) {
        listener?.onStart(platform)
        try {
            activity.packageManager.getPackageInfo(platform.packageName, 0)
            listener?.onResult(platform)
        } catch (e: PackageManager.NameNotFoundException) {
            listener?.onError(platform, e)
        }
    }
}
