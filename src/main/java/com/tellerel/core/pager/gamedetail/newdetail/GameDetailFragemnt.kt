/*
 * Shows one game's detail page and drives its download button. The game id comes from the
 * arguments built by newInstance. fetchGameDetail loads the game bean into gameDetail and hands
 * off to showGameInfo, which fills the header, then requests images, description, welfare text and
 * hot comments. The button is driven from two sides: updateDownloadState sets its idle text from
 * gameDetail and the installed check, while a LiveEventBus observer on the task map paints
 * progress. onResume repeats the install check and the group-chat lookup, and ButtonActions, bound
 * to the layout as presenter, handles taps using gameDetail, gameId and the stored group fields.
 */
package com.tellerel.core.pager.gamedetail.newdetail

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvonex.core.base.Base
import com.elvonex.core.base.fragment.BaseBindingFragment
import com.elvonex.core.beans.DownTaskBean
import com.elvonex.core.beans.GameNewBean
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.config.Constant
import com.elvonex.core.config.UserData
import com.elvonex.core.isQunDisabled
import com.elvonex.core.network.CommentRequest
import com.elvonex.core.requests.QunRequest
import com.elvonex.core.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.activities.H5Activity
import com.tellerel.core.adapters.TagAdapter
import com.tellerel.core.binding.FragmentGameDetailBindingBase
import com.tellerel.core.download.down.DownTask
import com.tellerel.core.pager.gamedetail.GameCommentActivity
import com.tellerel.core.pager.weal.gift.GiftOCouponRecordActivity
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.tellerel.core.uis.StartSnapHelper
import com.tellerel.core.utils.DiscountUtils
import com.tellerel.core.utils.canShare
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.createQrCode
import com.tellerel.core.utils.currentTime
import com.tellerel.core.utils.getSign
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.saveBitmap
import com.tellerel.core.utils.setVisible
import com.tellerel.core.utils.setupVideo
import com.tellerel.core.utils.showError
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.startActivity
import org.litepal.LitePal

/**
 * Fragment whose state lives in the public fields below; network callbacks fill them, and button
 * handlers and the download observer read them later, so a handler fired before the first load
 * sees the empty defaults.
 */
class GameDetailFragemnt :
    BaseBindingFragment<GameDetailViewModel, FragmentGameDetailBindingBase>(R.layout.fragment_game_detailnew) {

    companion object {
        /**
         * The id is passed through the arguments Bundle under the key "gid", which initView reads
         * back, so it survives the fragment being recreated by the system.
         */
        fun newInstance(gid: String): GameDetailFragemnt {
            return GameDetailFragemnt().apply {
                arguments = Bundle().apply { putString("gid", gid) }
            }
        }
    }

    /**
     * Empty when the "gid" argument is missing; every request and signed URL below embeds it as
     * is.
     */
    var gameId = ""
    /**
     * Cached result of isAppInstalled, written only in the native branch of updateDownloadState
     * and read by onDownloadClick to choose between launching the game and downloading it.
     */
    var isInstalled = false
    val commentAdapter = CommentAdapter()
    /**
     * Starts as an empty bean and is replaced wholesale once fetchGameDetail succeeds.
     */
    var gameDetail = GameNewBean()
    val imageAdapter = GameImgAdapter()
    /**
     * qunName and qunUrl stay empty until loadQunInfo gets a result, and onQunClick opens whatever
     * they hold at tap time.
     */
    var qunName = ""
    var qunUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        gameId = arguments?.getString("gid") ?: ""
        // Each list gets its own snap helper so horizontal scrolling settles with an item aligned
        // to the start.
        StartSnapHelper().attachToRecyclerView(db.rvComment)
        StartSnapHelper().attachToRecyclerView(db.rvImages)
        db.rvComment.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        db.rvComment.adapter = commentAdapter
        val empty = LayoutInflater.from(requireContext()).inflate(R.layout.empty, null)
        empty.findViewById<TextView>(R.id.tv1).text = "暂无评论"
        commentAdapter.setEmptyView(empty)
        // The ButtonActions instance becomes the layout's presenter, so click handlers declared in
        // the layout call its methods.
        db.setPresenter(ButtonActions())
        db.rvImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        db.rvImages.adapter = imageAdapter
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            onCommentClick(adapter, view, position)
        }
        // Registered once here, tied to this fragment's lifecycle, so progress updates stop when
        // the fragment is destroyed.
        observeDownloadTasks()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume because the user may have installed or removed the game while
        // away; before the first load this runs against the empty gameDetail.
        updateDownloadState()
        loadQunInfo()
    }

    override fun fetchGameDetail() {
        // The callback runs with the loaded bean as receiver, so code, message and this refer to
        // the response.
        viewModel.getGameDetail(gameId) {
            // A code of 0 marks failure: the error page shows the server message and gameDetail
            // keeps its previous value.
            if (code == 0) {
                loadSir.showError(message)
                return@getGameDetail
            }
            gameDetail = this
            showGameInfo()
            viewLifecycleOwner.lifecycleScope.launch {
                // The content view is revealed after a short delay instead of immediately after
                // the render, on the main thread and only while the view lives.
                delay(300)
                loadSir.showSuccess()
            }
        }

    }

    override fun retry() {
        fetchGameDetail()
    }

    private fun showGameInfo() {
        // Publishes the favourite state as one comma-joined string, e.g. shoucang "1" and
        // shoucangId "42" become "1,42", for other listeners on the "game_shoucang" channel.
        LiveEventBus.get<Any>("game_shoucang").post("${gameDetail.shoucang},${gameDetail.shoucangId}")
        db.gameLayout.apply {
            DiscountUtils.setDiscount(zhekou, ivZK, gameDetail.zhekou)
            // The iOS badge appears only when system equals "3", while the Android badge is always
            // shown.
            iviOS.setVisible(gameDetail.system == "3")
            ivAndroid.setVisible(true)
            tvType.text = gameDetail.type
            val secondName = gameDetail.name2
            if (secondName.isNullOrEmpty()) {
                name2.setVisible(false)
            } else {
                name2.text = gameDetail.name2
            }
            image.loadImage(gameDetail.icon)
            tvName.text = gameDetail.name
            val biaoqian = gameDetail.biaoqian
            // The tag list gets a layout manager and adapter only when tags exist; otherwise the
            // RecyclerView stays without an adapter.
            if (!biaoqian.isNullOrEmpty()) {
                rvBiaoqian.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                rvBiaoqian.adapter = TagAdapter(biaoqian)
            }
            setScoreText(imgPingfen, gameDetail.point)
        }
        // Images, video, description and welfare text come from a second request; only code 1 is
        // treated as success, and any other code leaves these views as they are.
        viewModel.getGameImg(gameId) {
            if (code == 1){
                db.tvContent.text = content
                db.tvContent.setExpanded(true)

                // An empty video URL hides the player; otherwise it is configured with URL and
                // cover and starts playing immediately.
                if (imgs.video.video_url.isNotEmpty()){
                    db.scv.setVisible(true)
                    db.scv.setupVideo(imgs.video.video_url, imgs.video.video_pic)
                    db.scv.startPlayLogic()

                }else{
                    db.scv.setVisible(false)
                }

                if (fuli.isNullOrEmpty()){
                    db.tvFL.setVisible(false)
                    db.tvFuLI.setVisible(false)
                }else{
                    // Carriage returns are turned into br tags before HTML parsing, since
                    // Html.fromHtml collapses plain whitespace and the line breaks would otherwise
                    // be lost.
                    val replace = fuli.replace("\r","<br>")
                    db.tvFuLI.text = Html.fromHtml(replace)
                }
                imageAdapter.setNewInstance(imgs.imgs)
            }
        }


        gameDetail.couponOpen = 0
        db.conGL.setVisible(gameDetail.couponOpen != 1)
        // Both the rebate and gift counters are hidden when the value is null, empty or the
        // literal "0", and shown with the raw string otherwise.
        if (gameDetail.fanliNumber.isNullOrEmpty() || gameDetail.fanliNumber == "0") {
            db.tvFanLiL.setVisible(false)
        } else {
            db.tvFanLiL.setVisible(true)
            db.tvFanLiL.text = gameDetail.fanliNumber
        }
        if (gameDetail.lbNum.isNullOrEmpty() || gameDetail.lbNum == "0") {
            db.tvlbL.setVisible(false)
        } else {
            db.tvlbL.setVisible(true)
            db.tvlbL.text = gameDetail.lbNum
        }
        val service = gameDetail.servers
        // Three cases for the server schedule: no object hides the block, code 0 shows the
        // server's message, anything else shows the first entry's time and name.
        if (service == null) {
            db.kaifu.setVisible(false)
        } else if (service.code == 0) {
            db.tvKaifu.text = service.message
        } else {
            try {
                db.tvKaifu.text =
                    "开服动态:  ${service.data[0].createTime}  ${service.data[0].serverName}"
            } catch (e: Throwable) {
                // no server entry: leave the text as it is
            }
        }

        // Runs after gameDetail has been replaced, so the button text reflects the loaded
        // systemType, URL and size.
        refreshButton()

        // The title action icon is visible only when the game has alert text, matching the early
        // return in onAlertClick.
        db.imgTitleAction.setVisible(!gameDetail.alert.isNullOrEmpty())

        // Hot comments are requested without this game's id and replace the adapter contents; an
        // empty list falls back to the empty view set in initView.
        CommentRequest.getHotComments {
            commentAdapter.setNewInstance(it)

        }
    }

    private fun refreshButton() {
        updateDownloadState()
    }

    private fun observeDownloadTasks() {
        // The posted map is keyed by download URL, so only the entry whose key equals
        // gameDetail.aurl affects this page.
        LiveEventBus
            .get<MutableMap<*, *>>("GAMETASK")
            .observe(this) { tasks ->
                updateDownloadButton(tasks)
            }

    }

    private fun updateDownloadButton(tasks: MutableMap<*, *>) {
        // No entry for this game's URL means no change; values are cast to DownTaskBean, so any
        // other value type for a matching key throws.
        tasks[gameDetail.aurl]?.let { download ->
            download as DownTaskBean
            // States map to button texts: 0 idle with size, 1 downloading with percent, 2 waiting,
            // 3 ready to install; 1 and 3 also switch the button's animation state, and other
            // values are ignored.
            when (download.state) {
                0 -> db.btnDownload.setProgressText("下载（${gameDetail.size}M）", download.process)
                1 -> {
                    db.btnDownload.setProgressText("下载中${download.process}%", download.process)
                    db.btnDownload.setState(AnimDownloadProgressButton.ButtonState.DOWNLOADING)
                }

                2 -> db.btnDownload.setProgressText("等待中", download.process)
                3 -> {
                    db.btnDownload.setProgressText("安装", download.process)
                    db.btnDownload.setState(AnimDownloadProgressButton.ButtonState.INSTALLING)
                }
            }
        }
    }


    fun updateDownloadState() {

        // systemType "1" means a native package: no URL disables the button and greys it out, an
        // installed app shows the open label, otherwise the label carries the size in megabytes;
        // any other systemType always shows the open label.
        if (gameDetail.systemType == "1") {
            if (gameDetail.aurl.isEmpty()) {
                db.btnDownload.currentText = "未上线"
                db.btnDownload.isEnabled = false
                db.btnDownload.setProgressBtnBackgroundColor(Color.GRAY)
                db.btnDownload.backgroundTintList = ColorStateList.valueOf(Color.GRAY)

            } else if (isAppInstalled()) {
                db.btnDownload.currentText = "打开"
                isInstalled = true

            } else {
                db.btnDownload.currentText = "下载（${gameDetail.size}M）"
                isInstalled = false

            }
        } else {
            db.btnDownload.currentText = "打开"

        }
    }


    fun loadQunInfo() {
        // A null result leaves the group-chat section and the stored name and URL untouched.
        QunRequest.getQunInfo(gameId) {
            if (it != null) {
                // The section is made visible only when group chat is not disabled, but its texts
                // and stored fields are filled either way.
                if (!isQunDisabled()) {
                    db.conAction.setVisible(true)
                }
                db.tvQunName.text = it.name
                // is_join "0" picks the join label; any other value picks the view-messages label.
                db.tvQunJoin.text = if (it.is_join == "0") "加入群聊>" else "查看消息>"
                db.tvQunMessage.text = it.new_xiaoxi

                val span = "已有${it.num}人加入"
                val spanStr = SpannableStringBuilder(span).apply {
                    // The colour span starts at index 2, right after the two-character prefix, and
                    // covers exactly the member count, e.g. num "128" colours indices 2 to 5.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#FC944F")),
                        2,
                        2 + it.num.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                db.tvQunNum.text = spanStr
                qunName = it.name
                qunUrl = it.url
            }
        }
    }


    fun isAppInstalled(): Boolean {
        // Checks by the game's own package name when present, else by the package name saved with
        // this URL's download record.
        val packageName = gameDetail.androidPackage
        if (packageName.isNullOrEmpty()) {
            // without a package name, fall back to the one stored with the download task
            var task = DownTaskBean()
            try {
                // A missing row or failed query leaves the fresh bean, which is unsaved, so the
                // check below returns false.
                task =
                    LitePal.where("url = ?", gameDetail.aurl).findFirst(DownTaskBean::class.java)
            } catch (e: Throwable) {
            }
            if (!task.isSaved) return false
            return try {
                // MATCH_UNINSTALLED_PACKAGES also matches packages removed with their data kept,
                // so such a package still counts as installed; only NameNotFoundException is
                // turned into false.
                requireActivity().packageManager.getApplicationInfo(task.packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        return try {
            requireActivity().packageManager.getApplicationInfo(
                gameDetail.androidPackage,
                PackageManager.MATCH_UNINSTALLED_PACKAGES
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun onCommentClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Items are cast to Pinglun, the type the comment adapter is filled with by
        // getHotComments.
        CommentDetailActivity.start(requireContext(), adapter.data[i] as Pinglun)
    }

    private fun setScoreText(view: TextView, num: String) {
        // The prefix is two characters plus a newline, so the span from index 3 covers only the
        // score, e.g. num "8.6" styles indices 3 to 6.
        val span = "评分\n$num"
        val spanStr = SpannableString(span).apply {
            setSpan(object : RelativeSizeSpan(1.8f) {
                // textSize is assigned after super, so the fixed 50f replaces the 1.8 scaling
                // RelativeSizeSpan applied; the score is also drawn white, fake-bold and without
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.WHITE
                    ds.isFakeBoldText = true
                    ds.textSize = 50f
                    ds.isUnderlineText = false
                }
            }, 3, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spanStr
        view.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Inner class so handlers read the fragment's current fields at tap time; alert and share work
     * without login, and every other handler runs only when checkLogin passes.
     */
    inner class ButtonActions {
        fun onAlertClick() {
            if (gameDetail.alert.isNullOrEmpty()) return
            showGameAlert(requireContext(), gameDetail.alert)
        }

        fun onCouponClick() {
            if (checkLogin(this@GameDetailFragemnt)) {
                val time = currentTime()
                // The signature is computed over uid concatenated with the same timestamp placed
                // in the URL, so both must come from one currentTime call.
                val token = getSign(UserData.uid + time)
                val url =
                    Base.baseUrl + "/?ct=app&ac=coupon1&uid=${UserData.uid}&t=$time&sign=$token&gid=$gameId&member_id=${UserData.member}"
                GiftOCouponRecordActivity.start(requireContext(), 2, url, gameId)
            }
        }

        fun onShareClick() {
            // When sharing is unavailable, a bottom sheet shows a QR code for the share link; a
            // null bitmap leaves the save button without effect.
            if (!canShare(requireContext())) {
                val bitmap = createQrCode(gameDetail.fenxiang)
                val view =
                    LayoutInflater.from(requireContext()).inflate(R.layout.dialog_share, null)
                view.findViewById<ImageView>(R.id.img_code).setImageBitmap(bitmap)
                val dialog = BottomSheetDialog(requireContext())
                val tvSave = view.findViewById<TextView>(R.id.tv_save)
                tvSave.setOnClickListener {
                    bitmap?.let {
                        saveBitmap(requireActivity(), it, gameDetail.name) {
                            showToast("保存成功")
                        }
                    }
                }
                dialog.setContentView(view)
                dialog.show()

            } else {
                val config = ShareBoardConfig()
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
                config.setCancelButtonBackground(Color.rgb(240, 244, 246))
                config.setShareboardBackgroundColor(Color.rgb(240, 244, 246))
                config.setIndicatorVisibility(false)
                config.setTitleText("分享游戏")


                // The share card uses the game icon as thumbnail, the share link as target and the
                // name and summary as text; results arrive in shareListener.
                val image = UMImage(requireContext(), gameDetail.icon)
                val web = UMWeb(gameDetail.fenxiang)
                web.title = gameDetail.name
                web.setThumb(image)
                web.description = gameDetail.summary

                ShareAction(requireActivity()).withMedia(web).setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE
                ).setCallback(shareListener).open(config)
            }
        }

        fun onGiftRecordClick() {
            if (checkLogin(this@GameDetailFragemnt)) {
                val time = currentTime()
                val token = getSign(UserData.uid + time)
                val url =
                    Base.baseUrl + "/?ct=app&ac=lb_list&uid=${UserData.uid}&t=$time&sign=$token&gid=$gameId&member_id=${UserData.member}"
                // Same signed URL scheme as onCouponClick, with the mode argument 1 instead of 2
                // and the list action in the query.
                GiftOCouponRecordActivity.start(requireContext(), 1, url, gameId)
            }
        }

        fun onQunClick() {
            if (checkLogin(this@GameDetailFragemnt)) {
                requireContext().startActivity<BrowserActivity>(
                    Constant.title to qunName,
                    Constant.url to qunUrl
                )
            }

        }

        fun onCommentClick() {
            if (checkLogin(this@GameDetailFragemnt)) {
                // Opens the comment editor for this game with the remaining arguments null or 0.
                GameCommentActivity.start(requireActivity(), gameId, null, null, 0, null)
            }
        }

        fun onReturnApplyClick() {
            if (checkLogin(this@GameDetailFragemnt)) {
                requireContext().startActivity<BrowserActivity>(
                    Constant.title to "返利申请",
                    Constant.url to "${Base.baseUrl}/?ct=app&ac=shenqing&gid=${gameId}&member=${UserData.member}&uid=${UserData.uid}&t=${currentTime()}&sign=${getSign(UserData.uid)}"
                )
            }
        }

        fun onDownloadClick() {
            // falls back to an unsaved task when no record exists for this url
            var info = DownTaskBean()
            var task = DownTaskBean()
            try {
                info =
                    LitePal.where("url = ?", gameDetail.aurl).findFirst(DownTaskBean::class.java)
            } catch (e: Throwable) {
            }
            if (checkLogin(this@GameDetailFragemnt)) {
                // systemType "2" games open in the H5 activity with the game id and orientation
                // flag instead of any download logic.
                if (gameDetail.systemType == "2") {
                    requireContext().startActivity<H5Activity>(
                        "gid" to gameId,
                        "heng" to gameDetail.isHeng
                    )
                } else {
                    if (gameDetail.aurl.isEmpty()) {
                        // With no package URL, the toast text depends on which host baseUrl
                        // contains; neither case starts a download.
                        if (Base.baseUrl.contains("star.gamehost.example") || Base.baseUrl.contains("demo.gamehost.example") || Base.baseUrl.contains(
                                "qj.gameportal.example"
                            )
                        ) {
                            Toast.makeText(
                                requireContext(),
                                "该游戏禁止下载，请联系400-000-0000",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "当前游戏不支持下载,请联系客服添加游戏包",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // isInstalled comes from the last updateDownloadState; if the launch
                        // intent is null, the let block is skipped and the tap does nothing.
                        if (isInstalled) {
                            if (gameDetail.androidPackage.isNullOrEmpty()) {
                                // Without a package name on the game, the stored record's package
                                // name is used, and nothing happens when the record is unsaved or
                                // its name is empty.
                                if (info.isSaved && info.packageName.length > 0) {
                                    try {
                                        requireContext().packageManager.getLaunchIntentForPackage(info.packageName)
                                            ?.let { launch ->
                                                launch.flags =
                                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                                // The record is saved before launching, keeping it
                                                // stored for the next lookup by URL.
                                                info.save()
                                                startActivity(launch)
                                            }
                                    } catch (e: Exception) {
                                        showToast("请安装游戏或重新下载")
                                    }
                                }
                            } else {
                                try {
                                    requireContext().packageManager.getLaunchIntentForPackage(
                                        gameDetail.androidPackage
                                    )?.let { launch ->
                                        launch.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        gameDetail.save()
                                        startActivity(launch)
                                    }
                                } catch (e: Exception) {
                                    showToast("请安装游戏或重新下载")
                                }
                            }
                        } else {
                            // A saved record is handed back to DownTask as is, keeping its stored
                            // state; otherwise a new task starts at state 0 with zero progress,
                            // carrying the URL, package, icon, name and size from gameDetail.
                            if (info.isSaved) {
                                DownTask.downLoad(info)
                            } else {
                                task.url = gameDetail.aurl
                                task.packageName = gameDetail.androidPackage
                                task.state = 0
                                task.process = 0f
                                task.icon = gameDetail.icon
                                task.name = gameDetail.name
                                task.size = gameDetail.size
                                DownTask.downLoad(task)
                            }
                        }
                    }
                }
            }


        }

    }

    /**
     * Each share outcome shows a short toast through requireActivity(); onStart needs no feedback
     * and is left empty.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(requireActivity(), "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(requireActivity(), "分享取消", Toast.LENGTH_SHORT).show()
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Toast.makeText(requireActivity(), "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onStart(platform: SHARE_MEDIA) {
        }
    }
}
