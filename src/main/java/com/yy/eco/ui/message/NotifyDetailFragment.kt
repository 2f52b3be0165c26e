/*
 * Shows one notification message in detail, marks it read and, for sender category 1, parses it
 * into a NotificationObject; DM invitations and test invitations get their own inflated layout
 * plus agree and refuse buttons. Each button sends a request through RequestSender, and the
 * response sets both the fragment's operation and the notification's own operation, then writes
 * the notification back to the message's msgPreContent through MessageDao. The final operation is
 * passed to the registered callback once, in onDestroy. initData requires an "LMessage" parcelable
 * in the arguments.
 */
package com.yy.eco.ui.message

import app.push.net.onClick
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.imm.bean.LMessage
import app.db.write.MessageDao
import app.network.api.RequestSender
import app.room.ui.BaseRoomFragment
import app.script.detail.ScriptDetailFragment
import app.ui.binding.InfoRowBinding2
import app.ui.binding.MultiFieldBaseBinding
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import app.push.net.getColor2
import app.push.net.getDrawable2
import app.push.net.loadRoundImage
import app.push.net.highlightText as toSpan
import app.push.net.showToast
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_notify_detail.*
import io.reactivex.functions.Consumer

class NotifyDetailFragment : ImmersionFragment(R.layout.fragment_notify_detail), CommonActivity.StatusBarHandler {

    /**
     * Result code for the shown invitation: starts as the notification's stored value, becomes 1
     * after a successful agree, 2 after a successful refuse and 4 after an error response. It
     * stays 0 for messages that are not one of the two invitation kinds.
     */
    var operation = 0

    /**
     * Only one listener is held; it is read once, in onDestroy.
     */
    var callback: ((operation: Int) -> Unit)? = null

    /**
     * Replaces any callback set earlier rather than adding a second one.
     */
    fun addCallback(callback: (operation: Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var lMessage: LMessage

    override fun initData() {
        initTitle("通知详情", true)
        // The !! throws if the fragment has no arguments or the key holds nothing.
        lMessage = arguments?.getParcelable("LMessage")!!
        // The read flag is set in the database and on the in-memory copy, so both agree for the
        // rest of this screen.
        MessageDao.DaoHolder.instance.updateReadState(lMessage.localId, 1)
        lMessage.readState = 1
        // Messages of any other sender category show only the title and no extra content.
        if (lMessage.senderCategory.toInt() == 1) {
            val notificationObject = NotificationObject.convertMessageToNotification(lMessage)
            lMessage.mediaObject = notificationObject
            if (notificationObject is NotificationObject.DMInviteNotification) {
                operation = notificationObject.operation
                // The layout must be set before inflate; a ViewStub replaces itself on inflate, so
                // this block can run only once per view.
                this.view_stub.layoutResource = R.layout.item_dm_invite_view
                val rootView = this.view_stub.inflate()
                // Operation 0 means the invite is still unanswered, so only then are the buttons
                // shown.
                if (notificationObject.operation == 0) {
                    layout_op_btn.visibility =
                        View.VISIBLE
                } else {
                    layout_op_btn.visibility = View.GONE
                }
                val itemBinding = DataBindingUtil.bind(rootView) as InfoRowBinding2?
                val sSpan =
                    "${notificationObject.srcName}(乐ID: ${notificationObject.openId})邀请你成为《${notificationObject.scriptTitle}》的DM，是否同意？"
                // Highlight the inviter's name
                itemBinding?.titleText?.text = sSpan.toSpan(
                    notificationObject.srcName.toString(),
                    getColor2(R.color.color_FFB249),
                    null
                )
                // The container part of the shared row layout is not used for this invite.
                itemBinding?.container?.visibility = View.GONE
                this.btn_agree.onClick {
                    // Accepting sends operation 1 with the same room and invite ids that the
                    // refuse button sends with 2.
                    val reqData = NetworkRequest.DMHandleInvitationReq().apply {
                        roomId = notificationObject.roomId
                        operation = 1
                        inviteId = notificationObject.inviteId
                    }
                    RequestSender.sendRequest(
                        reqData,
                        NetworkResponse.DMHandleInvitationResp::class.java
                    )
                        .subscribe(SafeObserver(Consumer<NetworkResponse.DMHandleInvitationResp> {
                            // Buttons are hidden after any response, success or error, so the
                            // invite cannot be answered twice from this screen.
                            layout_op_btn.visibility =
                                View.GONE
                            if (it.errorCode == 0) {
                                operation = 1
                                notificationObject.operation = 1
                            } else {
                                notificationObject.operation = 4
                                operation = 4
                                it.errorMessage.showToast()
                            }
                            // Serializing the updated notification back into msgPreContent means
                            // that reopening this message parses the new operation and does not
                            // show the buttons again.
                            lMessage.msgPreContent = JSON.toJSONString(notificationObject)
                            MessageDao.DaoHolder.instance.updateMsgPreContent(lMessage)
                            if (it.errorCode == 0) {
                                // The room opens only when the accept succeeded and the response
                                // carries a room.
                                if (it.roomVO != null) {
                                    BaseRoomFragment.startRoom(btn_agree.context, it.roomVO)
                                }
                            }
                        }))
                }

                this.btn_refuse.onClick {
                    val reqData = NetworkRequest.DMHandleInvitationReq().apply {
                        roomId = notificationObject.roomId
                        operation = 2
                        inviteId = notificationObject.inviteId
                    }
                    RequestSender.sendRequest(
                        reqData,
                        NetworkResponse.DMHandleInvitationResp::class.java
                    )
                        .subscribe(SafeObserver(Consumer<NetworkResponse.DMHandleInvitationResp> {
                            layout_op_btn.visibility =
                                View.GONE
                            // Same bookkeeping as the agree path, but with 2 on success and no
                            // room to open.
                            if (it.errorCode == 0) {
                                operation = 2
                                notificationObject.operation = 2
                            } else {
                                operation = 4
                                notificationObject.operation = 4
                                it.errorMessage.showToast()
                            }
                            lMessage.msgPreContent = JSON.toJSONString(notificationObject)
                            MessageDao.DaoHolder.instance.updateMsgPreContent(lMessage)
                        }))
                }
            } else if (notificationObject is NotificationObject.TestInvitationNotification) {
                operation = notificationObject.operation
                this.view_stub.layoutResource = R.layout.item_test_invite
                val rootView = this.view_stub.inflate()
                // 0 shows both buttons; 1 means already accepted, so agree becomes a navigation
                // button and refuse is hidden; any other value, such as 2 or 4, hides the buttons.
                when (notificationObject.operation) {
                    0 -> {
                        layout_op_btn.visibility =
                            View.VISIBLE
                    }
                    1 -> {
                        layout_op_btn.visibility =
                            View.VISIBLE
                        btn_agree.text = "去内测"
                        btn_agree.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            getDrawable2(R.drawable.ic_arrow_right_2),
                            null
                        )
                        btn_refuse.visibility = View.GONE
                    }
                    else -> {
                        layout_op_btn.visibility = View.GONE
                    }
                }
                (DataBindingUtil.bind(rootView) as MultiFieldBaseBinding?)?.let { itemBinding ->
                    itemBinding.textTitle.text = notificationObject.noticeTitle
                    itemBinding.textDesc.text = notificationObject.noticeHeader
                    loadRoundImage(notificationObject.coverUrl, itemBinding.imageTwo, R.drawable.ic_script_empty, 10)
                    itemBinding.textScriptName.text = notificationObject.scriptTitle
                    itemBinding.textScriptIntro.text = notificationObject.summary
                    itemBinding.textInviteIntro.text = notificationObject.noticeContent

                    // Collapse long intros to three lines and show the expand button
                    itemBinding.textScriptIntro.viewTreeObserver.addOnPreDrawListener(object :
                        ViewTreeObserver.OnPreDrawListener {
                        // lineCount is only known after layout, hence the pre-draw check. For
                        // example, an intro laid out on 5 lines is cut to 3 and the expand button
                        // appears; a 2-line intro is left alone.
                        override fun onPreDraw(): Boolean {
                            if (itemBinding.textScriptIntro.lineCount > 3) {
                                itemBinding.textScriptIntro.maxLines = 3
                                itemBinding.btnExpand.visibility = View.VISIBLE
                            }
                            // Removed on the first pass so later draws are not checked again.
                            itemBinding.textScriptIntro.viewTreeObserver.removeOnPreDrawListener(this)
                            // Returning false cancels this frame, so the next frame is drawn with
                            // the new maxLines.
                            return false
                        }
                    })
                    itemBinding.btnExpand.onClick {
                        // maxLines above 3 can only be the 9999 set below, so this test tells
                        // whether the text is currently expanded.
                        if (itemBinding.textScriptIntro.maxLines > 3) {
                            itemBinding.textScriptIntro.maxLines = 3
                            itemBinding.btnExpand.setImageResource(R.drawable.ic_arrow_down)
                        } else {
                            // 9999 acts as no limit for the intro text.
                            itemBinding.textScriptIntro.maxLines = 9999
                            itemBinding.btnExpand.setImageResource(R.drawable.ic_arrow_up)
                        }
                    }
                }

                this.btn_agree.onClick {
                    // Once accepted, agree opens the script detail page instead of sending another
                    // answer; if the fragment is detached, context is null and nothing happens.
                    if (notificationObject.operation == 1) {
                        context?.also {
                            ScriptDetailFragment.start(
                                it,
                                notificationObject.scriptId,
                                notificationObject.scriptDataType,
                                notificationObject.examineVersionType
                            )
                        }
                    } else {
                        // answerStatus 1 accepts; on success the buttons stay visible and agree is
                        // turned into the navigation button, so the next tap takes the branch
                        // above.
                        RequestSender.sendRequest(
                            NetworkRequest.TestInviteAnswerReq().apply {
                                pushId = notificationObject.pushId
                                answerStatus = 1
                            },
                            NetworkResponse.TestInviteAnswerResp::class.java
                        ).subscribe(
                            SafeObserver(
                                Consumer<NetworkResponse.TestInviteAnswerResp> {
                                    if (it.errorCode == 0) {
                                        operation = 1
                                        notificationObject.operation = 1
                                        btn_refuse.visibility = View.GONE
                                        btn_agree.text = "去内测"
                                        btn_agree.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            getDrawable2(R.drawable.ic_arrow_right_2),
                                            null
                                        )
                                    } else {
                                        // On error the whole button row is hidden and the state
                                        // becomes 4.
                                        layout_op_btn.visibility =
                                            View.GONE
                                        notificationObject.operation = 4
                                        operation = 4
                                        it.errorMessage.showToast()
                                    }
                                    // Runs after both success and error, so the stored
                                    // notification always matches the shown state.
                                    lMessage.msgPreContent = JSON.toJSONString(notificationObject)
                                    MessageDao.DaoHolder.instance.updateMsgPreContent(lMessage)
                                }
                            )
                        )
                    }
                }

                this.btn_refuse.onClick {
                    RequestSender.sendRequest(
                        NetworkRequest.TestInviteAnswerReq().apply {
                            pushId = notificationObject.pushId
                            // answerStatus 2 refuses; only errorCode and errorMessage are read
                            // from the parsed response.
                            answerStatus = 2
                        },
                        NetworkResponse.DMHandleInvitationResp::class.java
                    )
                        .subscribe(
                            SafeObserver(
                                Consumer<NetworkResponse.DMHandleInvitationResp> {
                                    layout_op_btn.visibility =
                                        View.GONE
                                    if (it.errorCode == 0) {
                                        operation = 2
                                        notificationObject.operation = 2
                                    } else {
                                        operation = 4
                                        notificationObject.operation = 4
                                        it.errorMessage.showToast()
                                    }
                                    lMessage.msgPreContent =
                                        JSON.toJSONString(notificationObject)
                                    MessageDao.DaoHolder.instance.updateMsgPreContent(lMessage)
                                }
                            )
                        )
                }

            }
        }
    }

    override fun initImmersionBar() {
        // The settings below build up on one ImmersionBar instance and are applied only by init,
        // so init must come last.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy with the last operation value, which is still the initial
        // value if the user answered nothing.
        callback?.let {
            it.invoke(operation)
        }
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Left empty: the status and navigation bars are set in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }
}
