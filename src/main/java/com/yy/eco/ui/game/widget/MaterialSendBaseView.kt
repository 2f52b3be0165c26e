/*
 * Renders one material element as a Tangram list item: read/unread labels, a password line, send,
 * recall and retry buttons, the roles that received it, and a selection checkbox, with the body
 * supplied by a subclass layout. postBindView stores the element and both view models, inflates
 * the subclass content once, then runs the init steps in a fixed order and wires the click
 * handlers. While attached, bus events rerun those steps or mark the element read. The viewModel
 * loading flag picks between a send mode and a read mode throughout. Sends build a give-out
 * request in sendReq, and SendResultConsumer reports the result code back.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.game.dialog.MaterialWithdrawConsumer
import app.game.dialog.ResendCallback
import app.game.dialog.SelectAvatarDialog
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.MaterialTypeViewModel
import java.util.regex.Pattern

/**
 * Subclasses provide only the content layout and its binding; the title bar, recipients, checkbox
 * and send actions are handled here for every material type.
 */
abstract class MaterialSendBaseView(
    context: Context,
) : TBaseItemViewKt(context, com.jubens.R.layout.item_material_send_base) {

    /**
     * Inflated from the ViewStub on the first bind and reused afterwards, because a ViewStub can
     * be inflated only once.
     */
    var contentLayout: View? = null
    /**
     * Set by postBindView; while it is null, both bus observers do nothing.
     */
    var data: AppOfflineElementVO? = null
    var gameViewModel: GameViewModel? = null
    /**
     * Taken from the cell; its loading flag decides which branch initTitleBar and initSendAvatarUi
     * take.
     */
    var viewModel: MaterialTypeViewModel? = null

    //已经发放的角色头像
    var sendUsers = ArrayList<NetworkResponse.RoleVO>()

    /**
     * Payload is ignored; any "MaterialSendChanged" event rebuilds the title bar, recipients and
     * checkbox, then calls onStatusChange, but never rebinds the subclass content.
     */
    val observer: Observer<Any> = Observer {
        data?.let { data ->
            initTitleBar(data)
            initSendAvatarUi(data)
            initSelectedStatus(data)
            onStatusChange(data)
        }
    }

    /**
     * Reacts only when the payload is a Long equal to this element's basicId; any other payload is
     * ignored.
     */
    val readObserver: Observer<Any> = Observer { t ->
        val data = data ?: return@Observer
        val basicId = data.basicId
        if (t is Long && basicId == t) {
            val clueElementAppVO = data.clueElementAppVO
            // A clue of preprocessing type 1 whose entry for the local player still has lockStatus
            // 0 is not marked read.
            if (clueElementAppVO != null && clueElementAppVO.preProcessingType == 1) {
                val info = gameViewModel?.findSelfPlayerOrNull()?.clueInfoListMap?.get(data.basicId)
                if (info != null && info.lockStatus == 0) {
                    return@Observer
                }
            }
            setAlreadyRead()
        }
    }

    /**
     * Does nothing in loading mode. Otherwise it shows the read label and sends the ready-flag
     * request only the first time per room and element, for example a second call for the same
     * basicId in the same room only updates the labels.
     */
    fun setAlreadyRead() {
        if (viewModel?.loading == true) return
        findViewById<View>(R.id.text_read).visibility = View.VISIBLE
        findViewById<View>(R.id.text_unread).visibility = View.GONE

        data?.run {
            // Requires gameViewModel and its room value to be non-null; the !! operators throw
            // otherwise.
            val roomModel = gameViewModel!!.roomLiveData.value!!
            if (!GameRoomHelper.containsElementId(roomModel.roomId, this.basicId)) {
                NetworkRequest.PlayerBasicElementUpdateReadyFlagReq().apply {
                    roomId = gameViewModel!!.roomLiveData.value!!.roomId
                    basicElementId = basicId
                    actId = this@run.actId
                    type = this@run.type
                    rankingId = this@run.rankingId
                }.also {
                    // The response is not inspected; SafeObserver is created without a consumer.
                    RequestSender.sendRequest(
                        it,
                        NetworkResponse.PlayerBasicElementUpdateReadyFlagResp::class.java
                    )
                        .subscribe(SafeObserver())
                }
            }
            // Recorded even when the request was skipped, so later calls skip it and initTitleBar
            // shows this element as read.
            GameRoomHelper.addElementId(gameViewModel!!.roomLiveData.value!!.roomId, basicId)
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so every registration here is paired with a
     * removal in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get<Any>("MaterialSendChanged").observeForever(observer)
        LiveEventBus.get<Any>("MaterialReadChanged").observeForever(readObserver)
    }

    /**
     * Removing both observers stops detached or recycled views from reacting to bus events.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get<Any>("MaterialSendChanged").removeObserver(observer)
        LiveEventBus.get<Any>("MaterialReadChanged").removeObserver(readObserver)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        // If the cell carries no element, this returns before assigning, so the previously bound
        // data is kept and the UI is not touched.
        data = TDataHelper.getData(cell, AppOfflineElementVO::class.java) ?: return
        // Assigned before the game view model check, so it is already replaced even if that check
        // returns early.
        viewModel = TDataHelper.getViewModel(cell) as MaterialTypeViewModel?
        gameViewModel = GameRoomHelper.getGameViewModel(context) ?: return

        data?.let { data ->
            if (contentLayout == null) {
                // The subclass layout must be set before inflate; this happens only on the first
                // bind of this view.
                findViewById<ViewStub>(R.id.view_stub).layoutResource = getContentLayoutId()
                contentLayout = findViewById<ViewStub>(R.id.view_stub).inflate()
            }

            initTitleBar(data)
            initSendAvatarUi(data)
            initSelectedStatus(data)
            initContent(contentLayout!!, data, cell!!.pos)
            // Click handlers are set again on every bind so they capture the element currently
            // bound.
            handleSendClick(data)
        }
    }

    /**
     * In read mode (loading false), it shows read or unread from the GameRoomHelper set and a
     * blank password line for a locked clue. In every other case, including a null viewModel, it
     * hides both labels, styles the send button from isSendout and issueLocation, and shows the
     * clue's preprocessing content with an unlock icon.
     */
    open fun initTitleBar(data: AppOfflineElementVO) {
        if (viewModel?.loading == false) {

            //未读已读
            if (gameViewModel != null) {
                // The room value must be present whenever gameViewModel is set.
                val room = gameViewModel!!.roomLiveData.value!!
                if (GameRoomHelper.containsElementId(room.roomId, data.basicId)) {
                    findViewById<View>(R.id.text_read).visibility = View.VISIBLE
                    findViewById<View>(R.id.text_unread).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.text_read).visibility = View.GONE
                    findViewById<View>(R.id.text_unread).visibility = View.VISIBLE
                }
            }
            findViewById<TextView>(R.id.text_password).visibility = View.GONE
            //阅读密码
            data.clueElementAppVO?.let {
                if (it.preProcessingType == 1) {
                    val info = gameViewModel?.findSelfPlayerOrNull()?.clueInfoListMap?.get(data.basicId)
                    if (info != null && info.lockStatus == 0) {
                        findViewById<TextView>(R.id.text_password).visibility = View.VISIBLE
                        // Only a single space is shown here; the password content itself is not
                        // written in this mode.
                        findViewById<TextView>(R.id.text_password).text = " "
                    }
                }
            }

        } else {
            findViewById<View>(R.id.text_unread).visibility = View.GONE
            findViewById<View>(R.id.text_read).visibility = View.GONE
            // An element already sent swaps the send button for the recall/retry row.
            if (data.isSendout) {
                findViewById<View>(R.id.btn_send).visibility = View.GONE
                findViewById<View>(R.id.layout_recall_retry).visibility = View.VISIBLE
            } else if (data.issueLocation == 1) {
                findViewById<TextView>(R.id.btn_send).run {
                    this.text = "发放"
                    findViewById<View>(R.id.btn_send)
                        .setBackgroundResource(com.jubens.R.drawable.bg_eab673_color_round_4)
                }
            } else if (data.issueLocation == 2) {
                findViewById<TextView>(R.id.btn_send).run {
                    this.text = "选择发放"
                    findViewById<View>(R.id.btn_send)
                        .setBackgroundResource(com.jubens.R.drawable.bg_9cb3e1_color_round_4)
                }
            }

            // With no clue data, the password line keeps whatever visibility it had before.
            data.clueElementAppVO?.let {
                if (it.preProcessingType == 1) {
                    findViewById<TextView>(R.id.text_password).run {
                        visibility = View.VISIBLE
                        text = it.preProcessingContent.toString()
                        setCompoundDrawablesWithIntrinsicBounds(
                            AppUtils.getDrawable2(com.jubens.R.drawable.ic_unlock_2),
                            null,
                            null,
                            null
                        )
                    }
                } else {
                    findViewById<TextView>(R.id.text_password).visibility = View.GONE
                }
            }
        }
    }


    open fun setTitle(title: String) {
        findViewById<TextView>(R.id.text_title).text = title
    }

    /**
     * Hook for subclasses; called only from the send-changed observer, not from postBindView.
     */
    open fun onStatusChange(data: AppOfflineElementVO) {

    }

    fun handleSendClick(data: AppOfflineElementVO) {

        ViewUtils.onClick(findViewById<TextView>(R.id.btn_send)) { onSendClick(data, false) }

        ViewUtils.onClick(findViewById<TextView>(R.id.btn_retry)) { onSendClick(data, true) }

        // Recall sends a withdraw request for this element; the room id is null when there is no
        // game view model, and the response goes to MaterialWithdrawConsumer with this view.
        ViewUtils.onClick(findViewById<TextView>(R.id.btn_recall)) {
            NetworkRequest.DmWithdrawMaterialReq()
                .apply {
                    roomId = gameViewModel?.getRoomId()
                    basicElementId = data.basicId
                    type = data.type
                    rankingId = data.rankingId
                }
                .run {
                    RequestSender.sendRequest(this, NetworkResponse.DmWithdrawMaterialResp::class.java)
                        .subscribe(
                            SafeObserver(MaterialWithdrawConsumer(this@MaterialSendBaseView))
                        )
                }
        }
    }


    /**
     * Location 1 or 3 sends directly to the element's own role list; location 2 opens a role
     * picker first; any other location does nothing. Retry passes resend true, which only changes
     * feedback.
     */
    fun onSendClick(data: AppOfflineElementVO, resend: Boolean) {
        when (data.issueLocation) {

            //自动发放
            1, 3 -> {
                sendReq(data, data.belongRoleList) {
                    // Only error code 0 hides the send button; the toast is shown only for a
                    // retry.
                    if (it == 0) {
                        findViewById<TextView>(R.id.btn_send).visibility = View.GONE
                        if (resend) {
                            ViewUtils.showToast("已重发")
                        }
                    }
                }
            }

            //选择发放
            2 -> {
                // Copies the room roles into a new list for the dialog; missing room data gives an
                // empty list.
                val roleList = ArrayList<NetworkResponse.RoleVO>()
                gameViewModel?.roomLiveData?.value?.roles?.forEach {
                    roleList.add(it)
                }

                SelectAvatarDialog(roleList, "", 0)
                    .apply {
                        // An empty selection just closes the dialog without sending; otherwise
                        // ResendCallback receives the result along with the dialog.
                        onConfirm = { ids, dialog ->
                            if (ids.isNotEmpty()) {
                                this@MaterialSendBaseView.sendReq(
                                    data, ids,
                                    ResendCallback(this@MaterialSendBaseView, resend, dialog)
                                )
                            } else {
                                dialog.dismissAllowingStateLoss()
                            }
                        }
                    }
                    .show(ViewUtils.getActivity(this).supportFragmentManager, "SendMaterialDialog")
            }
        }
    }

    /**
     * Builds the give-out request from the room, the scene and the element; fields fall back to
     * null when a view model or room value is missing. The callback receives the response error
     * code through SendResultConsumer.
     */
    fun sendReq(data: AppOfflineElementVO, belongRoleList: List<Long>, callback: ((Int) -> Unit)?) {
        NetworkRequest.DMGiveOutMaterialReq().apply {
            roomId = gameViewModel?.roomLiveData?.value?.roomId
            scriptDataType = gameViewModel?.roomLiveData?.value?.scriptDataType
            this.belongRoleList = belongRoleList
            actId = viewModel?.sceneId
            basicElementId = data.basicId
            issueLocation = data.issueLocation
            type = data.type
            // visibleType is sent only for elements that carry clue data.
            data.clueElementAppVO?.let { visibleType = it.visibleType }
            rankingId = data.rankingId
        }.also {
            RequestSender.sendRequest(it, NetworkResponse.DMGiveOutMaterialResp::class.java)
                .subscribe(SafeObserver(SendResultConsumer(callback)))
        }
    }

    /**
     * Resets sendUsers and the recipient text on every call, so repeated events do not duplicate
     * entries. With a null viewModel, nothing else happens. Send mode lists recipients from
     * clueLive records, and read mode fills the bottom description.
     */
    open fun initSendAvatarUi(data: AppOfflineElementVO) {
        sendUsers.clear()
        findViewById<TextView>(R.id.text_users).text = ""
        if (viewModel != null) {
            //线上发放
            val layoutSendMaterial = findViewById<LinearLayout>(R.id.layout_send_material)
            layoutSendMaterial.visibility = View.GONE

            if (viewModel?.loading == true) {
                //已经发放的角色
                val roleIds: List<NetworkResponse.ClueInfo>? = gameViewModel?.clueLive?.value?.filter { info ->
                    info.sendRole == 50L && info.rankingId == data.rankingId &&
                            data.basicId == info.clueId && info.sourceType == 1
                }
                // A set, so several records for one role count once.
                val ids = HashSet<Long>()
                for (roleId in roleIds ?: emptyList()) {
                    ids.add(roleId.roleId)
                }

                // For picker-based sending, recipients come from the matched records, not from
                // belongRoleList.
                if (data.issueLocation == 2) {

                    val roles = ArrayList<String>()
                    ids.forEach { l ->
                        gameViewModel?.findRoleById(l)?.let {
                            // "@01" is used when the role has no record with readyFlag true for
                            // this element, otherwise "@02"; both markers are later replaced by
                            // icons in setKeywordImage.
                            val state = if (gameViewModel?.clueLive?.value?.filter { info ->
                                    info.roleId == l && data.basicId == info.clueId &&
                                            info.rankingId == data.rankingId && info.readyFlag
                                }.isNullOrEmpty()) {
                                "@01"
                            } else {
                                "@02"
                            }

                            // Prefers the act-specific role name and falls back to the role title.
                            gameViewModel?.findActRole(it.id)?.run {
                                roles.add(roleName + state)
                            } ?: let { _ ->
                                roles.add(it.title + state)
                            }

                            sendUsers.add(it)
                        }
                    }

                    if (roles.isNotEmpty()) {
                        val textView = findViewById<TextView>(R.id.text_users)
                        val ss: SpannableString = SpannableString(roles.joinToString(" "))

                        setKeywordImage("@01", ss, com.jubens.R.drawable.ic_game_sc_recived)
                        setKeywordImage("@02", ss, com.jubens.R.drawable.ic_game_sc_readed)

                        textView.text = ss
                        findViewById<LinearLayout>(R.id.layout_send_material).visibility = View.VISIBLE
                    }

                    // Counts as sent only when every room role received it; for example, 3 of 4
                    // roles gives false, and a missing role list also gives false.
                    data.isSendout = ids.size == gameViewModel?.roomLiveData?.value?.roles?.size
                } else {
                    // For other locations, any matching record marks the element sent, and the
                    // labels are listed from belongRoleList instead.
                    if (ids.isNotEmpty()) {
                        data.isSendout = true

                        val roles = ArrayList<String>()
                        data.belongRoleList?.forEach { l ->
                            gameViewModel?.findRoleById(l)?.let {
                                // Matches by the resolved role's id rather than the raw list
                                // value.
                                val state = if (gameViewModel?.clueLive?.value?.filter { info ->
                                        info.roleId == it.id && data.basicId == info.clueId &&
                                                info.rankingId == data.rankingId && info.readyFlag
                                    }.isNullOrEmpty()) {
                                    "@01"
                                } else {
                                    "@02"
                                }

                                gameViewModel?.findActRole(it.id)?.run {
                                    roles.add(roleName + state)
                                } ?: let { _ ->
                                    roles.add(it.title + state)
                                }
                                sendUsers.add(it)
                            }
                        }

                        if (roles.isNotEmpty()) {
                            val textView = findViewById<TextView>(R.id.text_users)
                            val ss: SpannableString = SpannableString(roles.joinToString(" "))

                            setKeywordImage("@01", ss, com.jubens.R.drawable.ic_game_sc_recived)
                            setKeywordImage("@02", ss, com.jubens.R.drawable.ic_game_sc_readed)
                            textView.text = ss
                            findViewById<LinearLayout>(R.id.layout_send_material).visibility = View.VISIBLE
                        }
                    } else {
                        data.isSendout = false
                    }
                }

                // Once the element is sent or has recipients, the read labels and send button are
                // hidden in favour of recall/retry.
                if (data.isSendout || sendUsers.isNotEmpty()) {
                    findViewById<TextView>(R.id.text_unread).visibility = View.GONE
                    findViewById<TextView>(R.id.text_read).visibility = View.GONE
                    findViewById<TextView>(R.id.btn_send).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layout_recall_retry).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btn_send).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.layout_recall_retry).visibility = View.GONE
                }

                // Type 102 never shows the recipient row, even when it was just filled.
                if (data.type == 102) {
                    findViewById<LinearLayout>(R.id.layout_send_material).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.btn_send).visibility = View.GONE
                when {
                    // roleId -1 selects the player's own public clue area; any other roleId hides
                    // the description.
                    viewModel?.roleId == -1L -> {
                        //自己的线索公开区
                        val list = gameViewModel?.findSelfPlayerOrNull()?.clueList?.filter { info ->
                            info.sourceType == 4 && info.clueId == data.basicId
                        }
                        if (list?.isNotEmpty() == true) {
                            // Only the first matching record's source roles are used, and their
                            // names are joined with no separator.
                            val sendRoleList = list.first().sourceRoleList
                            val builder = StringBuilder()
                            sendRoleList?.forEach {
                                gameViewModel?.findRoleById(it)?.let { vo ->
                                    gameViewModel?.findActRole(vo.id)?.run {
                                        builder.append(roleName)
                                    } ?: builder.append(vo.title)
                                }
                            }
                            // The description is updated only when at least one name was resolved.
                            if (builder.isNotBlank()) {
                                findViewById<TextView>(R.id.text_bottom_desc).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.text_bottom_desc).text = builder.toString() + " 公开"
                            }
                        } else {
                            findViewById<TextView>(R.id.text_bottom_desc).visibility = View.GONE
                        }
                    }
                    else -> {
                        findViewById<TextView>(R.id.text_bottom_desc).visibility = View.GONE
                    }
                }
            }
        }
    }

    // Replaces every occurrence of the keyword with the given drawable
    private fun setKeywordImage(keyword: String, text: SpannableString, drawableRes: Int) {
        val context = context
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is compiled as a regex, and the markers used here contain no special
            // characters. For "A@01 B@02" and "@01", the span covers indices 1 to 4.
            val matcher = Pattern.compile(keyword).matcher(text)
            while (matcher.find()) {
                val found = matcher.group()
                val start = matcher.start()
                text.setSpan(
                    ImageSpan(context, drawableRes), start, found.length + start,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }


    /**
     * The checkbox is shown only when the current tab's elements contain this basicId, and it is
     * enabled only when isSendable holds. A click writes the checked state back to data.selected
     * and posts the element on "MaterialSelectChange".
     */
    open fun initSelectedStatus(data: AppOfflineElementVO) {
        val visibility = viewModel?.tabType?.elements?.filter { it.basicId == data.basicId }?.isNotEmpty()
        if (visibility == true) {
            findViewById<CheckBox>(R.id.checkbox).visibility = View.VISIBLE
            if (isSendable(data)) {
                findViewById<CheckBox>(R.id.checkbox).setButtonDrawable(com.jubens.R.drawable.selector_game_item_checked)
                findViewById<CheckBox>(R.id.checkbox).isEnabled = true
                findViewById<CheckBox>(R.id.checkbox).isChecked = data.selected
                ViewUtils.onClick(findViewById<CheckBox>(R.id.checkbox)) {
                    data.selected = findViewById<CheckBox>(R.id.checkbox).isChecked
                    LiveEventBus.get<Any>("MaterialSelectChange").post(data)
                }

            } else {
                findViewById<CheckBox>(R.id.checkbox).setButtonDrawable(com.jubens.R.drawable.ic_check_ban)
                findViewById<CheckBox>(R.id.checkbox).isEnabled = false
            }

        } else {
            findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
            // Even when hidden, the checkbox mirrors data.selected, so a reused view does not keep
            // a stale check.
            findViewById<CheckBox>(R.id.checkbox).isChecked = data.selected
        }
    }


    /**
     * Read only once, on the first bind, when the ViewStub is inflated.
     */
    abstract fun getContentLayoutId(): Int

    /**
     * Called on every bind with the cell position, after the title bar, recipients and checkbox
     * are set up.
     */
    abstract fun initContent(contentLayout: View, data: AppOfflineElementVO, position: Int)

    // Small avatar image for a role; later avatars overlap the previous one
    fun makeAvatarView(role: NetworkResponse.RoleVO, idx: Int): View {
        val imageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(
            AppUtils.dpToPxStatic(16f),
            AppUtils.dpToPxStatic(16f)
        )
        if (idx > 0) {
            layoutParams.leftMargin = AppUtils.dpToPxStatic(-5f)
        }
        imageView.layoutParams = layoutParams
        ViewUtils.loadImage(role.avatarUrl, imageView, com.jubens.R.drawable.ic_flag_avatar, true)
        return imageView
    }

    companion object {
        /**
         * True only for unsent elements at issue location 1, so elements sent through the picker
         * or at location 3 are never checkable.
         */
        fun isSendable(data: AppOfflineElementVO): Boolean {
            return !data.isSendout && data.issueLocation == 1
        }
    }
}
