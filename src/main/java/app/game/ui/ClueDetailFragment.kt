/*
 * Shows one game clue in detail: its media (image, video or audio), title, text and watermark,
 * and, depending on the entry point, either DM distribution info or a bar of player actions. A
 * caller first fills clueArgs through bindAcquireDetail or bindOfflineClue, and the offline path
 * also keeps the element. initData then builds the view from that state, so it depends on the bind
 * call having happened and on the view already existing. For offline clues it lists receiving
 * roles and checks availability, then observes clueLive through ClueObserver to repeat both on
 * every change. Actions such as unlocking, collecting, private sending and publishing go through
 * RequestSender. The audioPlaying and pendingVideoReturn flags are shared with ClueClickAction,
 * and the lifecycle callbacks read them to restore background music.
 */
package app.game.ui

import app.push.net.onClick
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.TwoTextBinding5
import app.game.dialog.ClueDetailDialog
import app.game.dialog.ClueDetailDialog.FromType
import app.game.dialog.GameSelectUserDialog
import app.image.ImageLoadListener
import app.network.api.RequestSender
import app.push.net.hostActivity
import app.push.net.loadImage
import app.push.net.loadRoundImage
import app.push.net.showToast
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.yy.comm.tangram.widgets.ResizableImageView
import com.yy.comm.widget.RoundedViewGroup
import com.yy.comm.widget.StrokeTextView
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest.CheckOfflineCluePreProcessingReq
import com.yy.eco.model.http.bean.NetworkRequest.CollectionClueReq
import com.yy.eco.model.http.bean.NetworkRequest.PublicClueReq
import com.yy.eco.model.http.bean.NetworkResponse.AcquireElementDetailVO
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO
import com.yy.eco.model.http.bean.NetworkResponse.CheckOfflineCluePreProcessingResp
import com.yy.eco.model.http.bean.NetworkResponse.CollectionClueResp
import com.yy.eco.model.http.bean.NetworkResponse.RoleVO
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.puzzle.PuzzleGameViewModel
import java.util.regex.Pattern
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 线索详情
 *
 */

class ClueDetailFragment(private val fromType: ClueDetailDialog.FromType) :
    BaseFragment2(com.jubens.R.layout.fragment_game_clue_detail) {

    /**
     * Android needs a no-argument constructor to recreate fragments; this one falls back to
     * FromType.Default, and clueArgs then starts empty.
     */
    constructor() : this(FromType.Default)

    /**
     * Resolved once, on first access, from the attached context. lazy caches a null result too, so
     * a first read before attach leaves it null for the fragment's whole life.
     */
    val gameViewModel: GameViewModel? by lazy {
        context?.let { GameRoomHelper.getGameViewModel(it) }
    }

    /**
     * Set only by bindOfflineClue. When it is null, initData skips role listing, the access check
     * and the clueLive observer.
     */
    private var offlineElement : AppOfflineElementVO? = null

    /**
     * Written by checkClueAccess. When true, initData stops right after installing the root close
     * click, leaving the recycle tip on screen.
     */
    private var clueUnavailable = false

    /**
     * Order matters here: checkClueAccess must run before the clueUnavailable test, and every
     * later step calls requireView, which throws if the view is gone.
     */
    override fun initData() {
        offlineElement?.let {
            bindReceivedRoles(it)

            // 非DM资料分页 不可用的线索 动态关闭
            checkClueAccess(it)

            // Each clueLive change re-runs the role listing and the access check, so a clue that
            // is recycled while open switches to the tip.
            gameViewModel?.clueLive?.observe(viewLifecycleOwner, ClueObserver(it,this@ClueDetailFragment))
        }

        // A click anywhere on the root posts the close event. It is installed before the early
        // return, so an unavailable clue can still be dismissed.
        getBinding()?.root?.onClick(CloseClickAction.closeInstance)

        if (clueUnavailable) {
            return
        }

        // preProcessingType 1 is a password gate. The DM material page just shows the password
        // with an unlock icon. Other pages swap content for the password form only when the
        // player's own clue entry exists and has lockStatus 0.
        if (clueArgs.preProcessingType == 1) {
            if (fromType == FromType.DMMaterialPage) {
                val textPassword = requireView().findViewById<TextView>(R.id.text_password)
                textPassword.visibility = View.VISIBLE
                textPassword.text = clueArgs.preProcessingContent ?: ""
                textPassword.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.ic_unlock_2), null, null, null)
            } else {
                val selfPlayerInfoOrNull = gameViewModel?.findSelfPlayerOrNull()
                val clueInfo = selfPlayerInfoOrNull?.clueInfoListMap?.get(clueArgs.clueId)
                if (clueInfo != null && clueInfo.lockStatus == 0) {
                    requireView().findViewById<LinearLayout>(R.id.layout_content).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layout_password).visibility = View.VISIBLE
                }
            }
        }

        // Both password buttons are wired on every path past the early return, even when the
        // password form stays hidden.
        val cancelButton = requireView().findViewById<Button>(R.id.btn_psd_cancel)
        cancelButton.onClick(CloseClickAction.pageInstance)

        val okButton = requireView().findViewById<Button>(R.id.btn_psd_ok)
        okButton.onClick {
            val password = requireView().findViewById<EditText>(R.id.edit_password).text.toString()
            // Empty or whitespace-only input shows a toast and sends no request.
            if (password.isNullOrBlank()) {
                "\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a".showToast()
                return@onClick
            }

            // 申请
            val req = CheckOfflineCluePreProcessingReq()
            req.basicElementId = clueArgs.clueId
            // These non-null assertions throw if the view model or the room value is missing at
            // click time.
            req.roomId = gameViewModel!!.roomLiveData.value!!.roomId
            req.roleId = gameViewModel!!.findPlayerRole()?.id
            req.preProcessingType = clueArgs.preProcessingType
            req.preProcessingContent = password
            req.type = clueArgs.clueType.toLong()
            req.actId = clueArgs.actId
            req.rankingId = clueArgs.rankingId

            RequestSender.sendRequest(req, CheckOfflineCluePreProcessingResp::class.java).subscribe {
                // 10020 means the clue was recycled and 10010 means a wrong password; status 0
                // unlocks the clue. The unlock swaps the password layout for content and
                // asks the view model to refresh clue data.
                when (it.errorCode.toLong()) {
                    10020L -> "此线索已回收".showToast()
                    10010L -> "密码错误".showToast()
                    0L -> {
                        view?.findViewById<LinearLayout>(R.id.layout_password)?.visibility = View.GONE
                        view?.findViewById<LinearLayout>(R.id.layout_content)?.visibility = View.VISIBLE

                        // Reloading all player clues refreshes clueLive, which also re-triggers
                        // the ClueObserver checks.
                        gameViewModel!!.loadAllPlayerClues()
                    }
                }
            }
        }

        // Watermark: with copy-protection text, add types 1 and 2 put it over the image when
        // imageUrl is non-blank and use the plain text watermark otherwise. Every other type
        // always uses the plain one. Null text leaves both views as the layout set them.
        when (clueArgs.addType) {
            1, 2 -> {
                val copyProtection = gameViewModel?.roomLiveData?.value?.userCopyProtection
                if (copyProtection != null) {
                    if (clueArgs.imageUrl.isNullOrBlank()) {
                        requireView().findViewById<StrokeTextView>(R.id.text_water_mask_image).visibility = View.GONE
                        requireView().findViewById<StrokeTextView>(R.id.text_water_mask).visibility = View.VISIBLE
                        requireView().findViewById<StrokeTextView>(R.id.text_water_mask).text = copyProtection
                    } else {
                        requireView().findViewById<StrokeTextView>(R.id.text_water_mask_image).visibility = View.VISIBLE
                        requireView().findViewById<StrokeTextView>(R.id.text_water_mask).visibility = View.GONE
                        requireView().findViewById<StrokeTextView>(R.id.text_water_mask_image).text = copyProtection
                    }
                }
            }
            else -> {
                val copyProtection = gameViewModel?.roomLiveData?.value?.userCopyProtection
                if (copyProtection != null) {
                    requireView().findViewById<StrokeTextView>(R.id.text_water_mask_image).visibility = View.GONE
                    requireView().findViewById<StrokeTextView>(R.id.text_water_mask).visibility = View.VISIBLE
                    requireView().findViewById<StrokeTextView>(R.id.text_water_mask).text = copyProtection
                }
            }
        }

        // Media area by addType, as documented on ClueArgs: 1 image, 2 video, 3 audio. Other
        // values leave the media views as laid out.
        when (clueArgs.addType) {
            1 -> {
                // A blank URL skips all image setup, including the click handler.
                if (clueArgs.imageUrl.isNotBlank()) {
                    requireView().findViewById<RoundedViewGroup>(R.id.layout_image).visibility = View.VISIBLE
                    val imageView = requireView().findViewById<ResizableImageView>(R.id.image)
                    // Caps the image height at five ninths of the screen, in integer math; for
                    // example, a 1920 px screen gives 1920 * 5 / 9 = 1066 px.
                    imageView.setMaxHeight(AppUtils.getScreenHeight(context) * 5 / 9)

                    GameRoomHelper.loadImage(clueArgs.imageUrl, imageView, 0, object : ImageLoadListener {
                        override fun onSuccess(url: String?, bitmap: Bitmap?) {
                            // The view may be gone by the time the load finishes. This null check
                            // keeps requireView from throwing.
                            if (bitmap != null && view?.findViewById<ResizableImageView>(R.id.image) != null) {
                                requireView().findViewById<ResizableImageView>(R.id.image).setImageBitmap(bitmap)

                                val textDesc = requireView().findViewById<TextView>(R.id.text_desc)

                                // Tall bitmaps leave less room for the description. For example,
                                // on a 1920 px screen a bitmap over 960 px high limits the text to
                                // 120 dp; anything shorter allows 220 dp.
                                if (bitmap.height > AppUtils.getScreenHeight(context) / 2) {
                                    textDesc.maxHeight = AppUtils.dpToPxStatic(120f)
                                } else {
                                    textDesc.maxHeight = AppUtils.dpToPxStatic(220f)
                                }
                            }
                        }

                        override fun onFailure(url: String?, defaultDrawable: Drawable?) {
                        }

                        override fun onCleared(url: String?, defaultDrawable: Drawable?) {
                        }

                    })

                    // Kind 2 opens the full-screen image browser for this clue.
                    requireView().findViewById<ResizableImageView>(R.id.image).onClick(ClueClickAction(2,this))
                }
            }
            2 -> {
                requireView().findViewById<RoundedViewGroup>(R.id.layout_image).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.image_flag_video).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.layout_video).visibility = View.VISIBLE
                // The cover is loaded into the rounded cover view, and tapping the video area runs
                // kind 0, which starts the player.
                loadRoundImage(clueArgs.videoCover, requireView().findViewById<ImageView>(R.id.image_video_cover), 0, 4)
                requireView().findViewById<FrameLayout>(R.id.layout_video).onClick(ClueClickAction(0,this))
            }
            3 -> {
                requireView().findViewById<RoundedViewGroup>(R.id.layout_image).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_voice).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.layout_video).visibility = View.GONE

                // The cast assumes the host is a BaseActivity. The waveform animation is loaded
                // from assets here but only played and stopped by ClueClickAction kind 1.
                val pagFile = PAGFile.Load((context as BaseActivity).assets, "ic_clue_wave.pag")
                requireView().findViewById<PAGView>(R.id.pag_view).setComposition(pagFile)
                requireView().findViewById<PAGView>(R.id.pag_view).setRepeatCount(0)
                requireView().findViewById<ImageView>(R.id.image_audio).onClick(ClueClickAction(1,this))
            }
        }

        requireView().findViewById<TextView>(R.id.text_title).text = clueArgs.name
        // Blank content hides the description entirely rather than leaving an empty block.
        if (clueArgs.content.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.text_desc).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.text_desc).text = clueArgs.content
        }
        // 滚动更新
        requireView().findViewById<TextView>(R.id.text_desc).movementMethod = ScrollingMovementMethod.getInstance()

        // Without a view model or room data, the operation bar keeps its layout defaults and gets
        // no listeners.
        if (gameViewModel == null) {
            return
        }

        val room = gameViewModel?.roomLiveData?.value ?: return

        // A local snapshot that shadows the clueInfo property; the private-send filter below reads
        // it.
        val clueInfo = gameViewModel?.findSelfPlayerOrNull()?.clueInfoListMap?.get(clueArgs.clueId)
        val pageType = clueArgs.pageType
        if (fromType == FromType.DMMaterialPage || fromType == FromType.DMGiveOut || fromType == FromType.GameAcquire || gameViewModel is PuzzleGameViewModel) {
            // DM 资料、DM 发放、获取页与拼图模式下隐藏操作栏
            requireView().findViewById<LinearLayout>(R.id.layout_op).visibility = View.GONE
        } else {
            // The collected flag comes from whether this clue id appears under key 2 of the
            // player's clueSourceTypeMap. It overrides whatever the bind call set, and a missing
            // map counts as not collected.
            val clueCollected = gameViewModel?.findSelfPlayerOrNull()?.clueSourceTypeMap?.get(2)?.contains(clueArgs.clueId) ?: false
            clueArgs.collected = clueCollected
            if (clueArgs.collected) {
                val textDrawable = requireView().findViewById<TextViewDrawable>(R.id.text_collect)
                textDrawable.text = "\u5df2\u6536\u85cf"
                textDrawable.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.ic_clue_collect), null, null, null)
            }
            requireView().findViewById<TextViewDrawable>(R.id.text_collect).onClick {
                val req = CollectionClueReq()
                req.clueId = clueArgs.clueId
                req.roomId = gameViewModel!!.roomLiveData.value!!.roomId
                req.scriptDataType = gameViewModel!!.roomLiveData.value!!.scriptDataType
                req.currentRoleId = gameViewModel!!.findSelfPlayerOrNull()?.roleId
                // Requests the opposite of the current state: 0 for a collected clue, 1 otherwise.
                req.collectionStatus = when{
                    clueArgs.collected->0
                    else->1
                }
                req.rankingId = clueArgs.rankingId
                req.actId = clueArgs.actId

                RequestSender.sendRequest(req, CollectionClueResp::class.java).subscribe(SafeObserver<CollectionClueResp?> { response ->
                    if (response != null && response.errorCode == 0) {
                        // The local flag and the label flip only on a response with errorCode 0.
                        // Any other answer leaves both unchanged.
                        clueArgs.collected = !clueArgs.collected
                        if (clueArgs.collected) {
                            val textDrawable = requireView().findViewById<TextViewDrawable>(R.id.text_collect)
                            textDrawable.text = "已收藏"
                            textDrawable.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.ic_clue_collect), null, null, null)
                        }else{
                            val textDrawable = requireView().findViewById<TextViewDrawable>(R.id.text_collect)
                            textDrawable.text = "收藏"
                            textDrawable.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.app_clue_collect), null, null, null)
                        }
                    }
                })

            }

            // Private send is offered only when pageType is not -1, -2 or -3, the clue id is not
            // under key 4, and visibleType is neither 1 nor 3. For example, pageType 5 with
            // visibleType 2 and no key 4 entry gives true.
            val showSend = when(pageType){
                -1L, -3L, -2L->false
                else->{
                    val clueSent = gameViewModel!!.findSelfPlayerOrNull()?.clueSourceTypeMap?.get(4)?.contains(clueArgs.clueId) ?: false
                    !clueSent && clueArgs.visibleType != 1 && clueArgs.visibleType != 3
                }
            }

            // 发送
            if (showSend) {
                val game = gameViewModel!!.roomLiveData.value!!

                // Candidate recipients are roles held by a player other than the current user.
                // Players already in this clue's privateDistributionSet are excluded; without
                // clueInfo, every other occupied role qualifies.
                val privateRoles = game.roles?.filter {
                    val player = gameViewModel!!.findPlayerByRoleId(it.id)
                    when {
                        player == null -> false
                        player.userId == UserCenter.getInstance().userId -> false
                        clueInfo != null -> {
                            !(clueInfo.privateDistributionSet?.contains(player.userId) ?: false)
                        }
                        else -> true
                    }
                }

                // Stored on the fragment so that the click lambda and ClueRequestAction read the
                // same list.
                this.privateRoles = privateRoles

                // Covers both a null and an empty list. A null roles list in the room makes the
                // filter return null, so the button is hidden.
                if (privateRoles.isNullOrEmpty()) {
                    requireView().findViewById<TextViewDrawable>(R.id.text_send).visibility = View.GONE
                }
                requireView().findViewById<TextViewDrawable>(R.id.text_send).onClick {
                    val selectUserDialog = GameSelectUserDialog().apply {
                        // The assertion holds because the button is only visible when privateRoles
                        // was set to a non-empty list above.
                        roles = this@ClueDetailFragment.privateRoles!!
                        hintText = "\u79c1\u53d1\u7ebf\u7d22"
                        confirmText = "\u53d1\u9001"
                        confirmCallback = ClueRequestAction(this@ClueDetailFragment)
                    }
                    selectUserDialog.show(hostActivity.supportFragmentManager, "GameSelectUsersDialog")
                }
            } else {
                requireView().findViewById<TextViewDrawable>(R.id.text_send).visibility = View.GONE
            }

            // The publish button shows only when pageType is neither -2 nor -3 and visibleType is
            // 2; for example, pageType -1 with visibleType 2 still shows it.
            val showPublic = when(pageType){
               -3L,-2L ->false
               else-> when(clueArgs.visibleType){
                   2->true
                   else->false
               }
            }

            if (showPublic) {
                requireView().findViewById<TextViewDrawable>(R.id.text_public).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextViewDrawable>(R.id.text_public).visibility = View.GONE
            }

            // When the clue id is already under key 4, the button switches to its done label and
            // icon, and the click handler below sends nothing.
            val clueSent = gameViewModel!!.findSelfPlayerOrNull()?.clueSourceTypeMap?.get(4)?.contains(clueArgs.clueId) ?: false
            if (clueSent) {
                val textDrawable = requireView().findViewById<TextViewDrawable>(R.id.text_public)
                textDrawable.text = "\u5df2\u516c\u5f00"
                textDrawable.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.ic_clue_pub), null, null, null)
            }
            requireView().findViewById<TextViewDrawable>(R.id.text_public).onClick {
                if (!clueSent) {
                    val req = PublicClueReq()
                    req.clueId = clueArgs.clueId
                    req.roomId = gameViewModel!!.roomLiveData.value!!.roomId
                    req.scriptDataType = gameViewModel!!.roomLiveData.value!!.scriptDataType
                    req.rankingId = clueArgs.rankingId
                    req.actId = clueArgs.actId

                    // The response is parsed as CollectionClueResp and handled by
                    // ClueCollectCallback, which receives this fragment.
                    RequestSender.sendRequest(req, CollectionClueResp::class.java).subscribe(SafeObserver(ClueCollectCallback(this@ClueDetailFragment)))
                }
            }
        }
    }

    /**
     * The fragment draws its own title, so the base class's default title bar is turned off.
     */
    override fun showDefaultTitleBar(): Boolean = false

    /**
     * A mutable holder for the clue being shown, filled by the bind methods. It is an inner class
     * so that clueId can read the fragment's view model.
     */
    inner class ClueArgs{
        var elementId = 0L
        var basicId=0L

        var clueType=0

        // 类型：1图片  2视频  3音频
        var addType=0

        //是否可见
        var visibleType=0

        //线索是否收藏
        var collected = false

        /**
         * The values -1, -2 and -3 suppress the send and publish buttons as described in initData.
         */
        var pageType=0L

        /**
         * A value of 1 turns on the password gate in initData.
         */
        var preProcessingType=0
        /**
         * Copied into every unlock, collect and publish request.
         */
        var actId=0L; var rankingId=0L

        // 房间类型为 0 时取元素 id，否则取基础 id
        val clueId:Long
            get() {
                val room = gameViewModel?.roomLiveData?.value
                return when(room?.roomType){
                    0-> elementId
                    else->basicId
                }
            }

        /**
         * Holds the image, video or audio URL depending on addType, and the click actions use it
         * as such.
         */
        var imageUrl="";

        var videoCover="";
        // 播放横竖方向
        var playingMode=1//1横向 2竖向
        var name="";  var content=""


        /**
         * Shown as the visible password on the DM material page when preProcessingType is 1.
         */
        var preProcessingContent: String? = ""
    }
    /**
     * Created together with the fragment; the bind methods write into it before initData reads it.
     */
    val clueArgs= ClueArgs()
    /**
     * Marks the clue unavailable when clueLive has no entry with the same basicId and rankingId,
     * replacing the content and password form with the recycle tip. A null clueLive value counts
     * as no match, and the DM material page skips the check entirely.
     */
    fun checkClueAccess(clue : AppOfflineElementVO) {
        if (fromType == FromType.DMMaterialPage) {
            return
        }
        clueUnavailable = false
        val datas = gameViewModel?.clueLive?.value?.filter { it.clueId == clue.basicId && it.rankingId == clue.rankingId }
        if (datas.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.text_title).text = "\u63d0\u793a"
            requireView().findViewById<TextView>(R.id.text_recycle_tip).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layout_content).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layout_password).visibility = View.GONE
            clueUnavailable = true
        }
    }
    /**
     * Recipients computed in initData for the send dialog; the value is null until then.
     */
    var privateRoles : List<RoleVO>? = null

    /**
     * Recomputed on every read from the current player's clueInfoListMap, so it reflects the
     * latest clue data.
     */
    val clueInfo get() = gameViewModel?.findSelfPlayerOrNull()?.clueInfoListMap?.get(clueArgs.clueId)

    /**
     * Runs only for the DM material page. It lists the roles that received the clue with a
     * received or read icon, each DM private send as a sender/receiver row, and the first public
     * sender's name. All the data comes from clueLive entries with the clue's basicId and
     * rankingId.
     */
    fun bindReceivedRoles(clue : AppOfflineElementVO) {
        if (fromType != FromType.DMMaterialPage) {
            return
        }

        var receivedRoles = ""
        val receivedRess = arrayListOf<String>()

        if (fromType == FromType.DMMaterialPage) {

            val receivedRoleVOS = arrayListOf<RoleVO>()
            val clueInfos = gameViewModel?.clueLive?.value
            // Received entries are those with sendRole 50 and sourceType 1.
            val receivedInfos = clueInfos?.filter { it.clueId == clue.basicId && it.sendRole == 50L && it.rankingId == clue.rankingId && it.sourceType == 1 }
            receivedInfos?.forEach { clueInfo ->

                val containsRole = receivedRoleVOS.filter { r ->
                    r.id == clueInfo.roleId
                }
                // Each role is listed once, even when it has several matching entries.
                if (containsRole.isNullOrEmpty()) {
                    val roleVO = gameViewModel?.findRoleById(clueInfo.roleId!!)
                    if (roleVO != null) {

                        // Any matching entry with readyFlag set marks the role with @02, otherwise
                        // @01; for example, role A read and B not gives "A@02 B@01".
                        val readIds = gameViewModel?.clueLive?.value?.filter {
                            it.roleId == roleVO.id && clue.basicId == it.clueId && it.rankingId == clue.rankingId && it.readyFlag
                        }
                        receivedRoleVOS.add(roleVO)
                        receivedRess.add("${roleVO.title}" + when {
                            readIds.isNullOrEmpty() -> "@01"
                            else -> "@02"
                        })
                    }
                }
            }
        }

        // With no receivers, the text becomes empty and the section keeps the visibility set by
        // the layout.
        if (receivedRess.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.text_received_roles).text = receivedRoles
        } else {
            receivedRoles = receivedRess.joinToString(" ")
            requireView().findViewById<LinearLayout>(R.id.layout_send_roles).visibility = View.VISIBLE
            val textReceivedRoles = requireView().findViewById<TextView>(R.id.text_received_roles)

            // Each marker is covered by an image span over its three characters. Flag 17 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            val str = SpannableString(receivedRoles)
            // 把 @01 / @02 替换成已收到 / 已读图标
            val receivedContext = context
            if (!TextUtils.isEmpty("@01")) {
                val matcher = Pattern.compile("@01").matcher(str)
                // Spans do not change the text, so the offsets found on the original string stay
                // valid across every match.
                while (matcher.find()) {
                    val key = matcher.group()
                    val start = matcher.start()
                    str.setSpan(ImageSpan(receivedContext, com.jubens.R.drawable.ic_game_sc_recived), start, key.length + start, 17)
                }
            }

            val readContext = context
            if (!TextUtils.isEmpty("@02")) {
                val matcher = Pattern.compile("@02").matcher(str)
                while (matcher.find()) {
                    val key = matcher.group()
                    val start = matcher.start()
                    str.setSpan(ImageSpan(readContext, com.jubens.R.drawable.ic_game_sc_readed), start, key.length + start, 17)
                }
            }
            textReceivedRoles.text = str
        }

        // DM 私发材料
        val llPrivateSend = view?.findViewById<LinearLayout>(R.id.layout_private_send_content)
        // Cleared first, because observer re-runs would otherwise add duplicate rows.
        llPrivateSend?.removeAllViews()
        // Private sends are entries with sourceType 3 and a positive sendRole. Every entry whose
        // clueId matches must have a non-null sendRole, or the assertion throws.
        val privateInfos = gameViewModel?.clueLive?.value?.filter { it.clueId == clue.basicId && it.sendRole!! > 0 && it.sourceType == 3 && it.rankingId == clue.rankingId }
        if (privateInfos.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.layout_private_send)?.visibility = View.GONE
        } else {

            privateInfos.forEach {
                // Each row shows the sender role's title, then the receiver role's title; a role
                // that is not found leaves its text empty.
                val item = DataBindingUtil.inflate<TwoTextBinding5>(LayoutInflater.from(context), com.jubens.R.layout.layout_private_send_item, null, false)
                item.primaryText.text = gameViewModel!!.findRoleById(it.sendRole!!)?.title
                item.secondaryText.text = gameViewModel!!.findRoleById(it.roleId!!)?.title
                view?.findViewById<LinearLayout>(R.id.layout_private_send_content)?.addView(item.root)
            }
            view?.findViewById<LinearLayout>(R.id.layout_private_send)?.visibility = View.VISIBLE
        }

        // Public entries are those with sourceType 4 and a positive sendRole. Only the first
        // entry's sender is shown, falling back to "DM" when that role is missing or has a blank
        // title.
        val publicList = gameViewModel?.clueLive?.value?.filter { it.clueId == clue.basicId && it.sourceType == 4 && it.sendRole!! > 0 && it.rankingId == clue.rankingId }
        var dmName = ""
        if (!publicList.isNullOrEmpty()) {
            gameViewModel!!.findRoleById(publicList[0].sendRole!!)?.let { dmName = it.title }
            if (dmName.isBlank()) dmName = "DM"
        }
        // A blank name here means there was no public entry, so the row is hidden.
        if (dmName.isBlank()) {
            requireView().findViewById<LinearLayout>(R.id.layout_public_roles).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_public_roles).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_public_roles).text = dmName
        }
    }

    /**
     * Fills clueArgs from an acquire detail and returns this fragment for chaining. It leaves
     * basicId, preProcessingType, actId and rankingId at their current values and does not set
     * offlineElement.
     */
    fun bindAcquireDetail(data: AcquireElementDetailVO): ClueDetailFragment {
        clueArgs.apply {
            addType = data.obj.addType
            imageUrl = data.obj.imgUrl?:""; videoCover = data.obj.videoCover?:""
            name = data.obj.name?:""; content = data.obj.content?:""
            playingMode = data.obj.landscape
            elementId = data.obj.id
            visibleType = data.obj.visibleType
            pageType = data.obj.pageType
            clueType = data.objectType
        }
        return this
    }

    /**
     * Toggled by ClueClickAction kind 1; onDestroy reads it to stop the clue audio.
     */
    var audioPlaying = false
    var isPublic = false

    /**
     * Keeps the element for initData's role listing and access check, fills clueArgs, and returns
     * this fragment. Call it before the view is set up so that initData sees the data.
     */
    fun bindOfflineClue(data: AppOfflineElementVO): ClueDetailFragment {
        offlineElement = data
        val clueElement = data.clueElementAppVO
        clueArgs.apply {
            addType = clueElement.addType
            imageUrl = clueElement.addUrl?:""; videoCover = clueElement.videoCover?:""
            name = clueElement.name?:""; content = clueElement.content?:""
            playingMode = clueElement.landscape
            elementId = clueElement.id
            basicId= data.basicId
            visibleType = clueElement.visibleType

            pageType=data.pageType
            preProcessingType=clueElement.preProcessingType
            preProcessingContent=clueElement.preProcessingContent?:""
            clueType=data.type

            val index = data.clueElementAppVO.clueGroup
            rankingId = data.rankingId
            actId=data.actId
        }

        return this
    }

    /**
     * Set by the video click and consumed once by onResume.
     */
    var pendingVideoReturn = false

    /**
     * Stops clue audio that is still playing when the fragment goes away and re-enables offline
     * background music.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (audioPlaying) {
            VoiceHelper.onStopBackgroundEffect()
            gameViewModel?.bgmEnabled = true
            context?.let { gameViewModel?.playOfflineBgm(it) }
        }
    }

    /**
     * On return from the video screen, background music is re-enabled once; clearing the flag
     * keeps later resumes from doing it again.
     */
    override fun onResume() {
        super.onResume()
        if (pendingVideoReturn) {
            pendingVideoReturn = false
            gameViewModel?.bgmEnabled = true
            context?.let { gameViewModel?.playOfflineBgm(it) }
        }
    }
}
