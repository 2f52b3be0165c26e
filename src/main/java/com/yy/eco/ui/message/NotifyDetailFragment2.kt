package com.yy.eco.ui.message

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.SafeObserver
import app.util.TextBinder
import app.ui.binding.InfoRowBinding2
import app.ui.binding.TwoTextBinding5
import app.network.api.RequestSender
import app.room.ui.BaseRoomFragment
import app.push.net.getStringArg
import app.push.net.highlightText
import app.push.net.onClick
import app.push.net.showToast as toast
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R as EcoR
import com.yy.eco.model.event.UpdateNotifyStateEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.imm.bean.LMessage
import io.reactivex.functions.Consumer

class NotifyDetailFragment2: ImmersionFragment(R.layout.fragment_notify_detail), CommonActivity.StatusBarHandler {
    lateinit var notify: NetworkResponse.UserSystemNotificationVo
    var callback: ((operation: Int) -> kotlin.Unit)? = null
    lateinit var lMessage: LMessage
    var operation = NotifyListFragment2.NType.default.value

    fun addCallback(callback: (operation: Int) -> kotlin.Unit) {
        this.callback = callback
    }

    override fun initData() {
        initTitle("通知详情", true)
        // The "data" argument must hold a JSON UserSystemNotificationVo. notify is lateinit and is
        // assigned here, so setNotifyStatus must not run before this line.
        notify = JSON.parseObject(getStringArg("data"), NetworkResponse.UserSystemNotificationVo::class.java)
        if (notify.type == 1) {
            // The layoutResource must be set before inflate(). A ViewStub can be inflated only
            // once, so each branch of initData inflates it just once.
            requireView().findViewById<ViewStub>(EcoR.id.view_stub).layoutResource = R.layout.item_text_view
            val root = requireView().findViewById<ViewStub>(EcoR.id.view_stub).inflate()
            requireView().findViewById<LinearLayout>(EcoR.id.layout_op_btn).visibility = View.GONE
            val binding = DataBindingUtil.bind<TwoTextBinding5>(root)
            binding?.secondaryText?.text = notify.title
            TextBinder.setHtmlText(binding?.primaryText, notify.content)
            // Plain text notifications have no action to take, so opening one marks it as read
            // straight away.
            setNotifyStatus(NotifyListFragment2.NType.readed.value)
        } else {
            val req = NetworkRequest.DmInviteSystemNotificationDetailReq()
            req.inviteId = notify.pushId
            // For non-text notifications, nothing is inflated until the invite detail loads. If
            // errorCode is not 0, the stub stays empty and only a toast is shown.
            RequestSender.sendRequest(req, NetworkResponse.DmInviteSystemNotificationDetailResp::class.java).subscribe(SafeObserver(Consumer { resp ->
                if (view == null) return@Consumer
                if (resp.errorCode == 0) {
                    requireView().findViewById<ViewStub>(EcoR.id.view_stub).layoutResource = R.layout.item_dm_invite_view
                    val root = requireView().findViewById<ViewStub>(EcoR.id.view_stub).inflate()
                    // The buttons are shown only while the invite is still open. Agree, refuse and
                    // outDate are final states, so a reopened notification cannot be answered
                    // twice.
                    if (notify.ack == NotifyListFragment2.NType.agree.value || notify.ack == NotifyListFragment2.NType.refuse.value
                            || notify.ack == NotifyListFragment2.NType.outDate.value) {
                        requireView().findViewById<LinearLayout>(EcoR.id.layout_op_btn).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(EcoR.id.layout_op_btn).visibility = View.VISIBLE
                    }
                    DataBindingUtil.bind<InfoRowBinding2>(root)?.apply {
                        // The nickname is highlighted in the built sentence. The answer must name
                        // the inviter: nickName.toString() throws on a null name.
                        val content = "${resp.nickName}(乐ID: ${resp.userOpenId})邀请你成为《${resp.scriptTitle}》的DM，是否同意？"
                        titleText?.text = highlightText(content, resp.nickName.toString(),
                                AppUtils.getColor2(R.color.color_FFB249), null
                        )
                        container?.visibility = View.GONE
                    }

                    requireView().findViewById<ButtonDrawable>(EcoR.id.btn_agree).onClick { // 同意
                        val req2 = NetworkRequest.DMHandleInvitationReq()
                        req2.roomId = resp.roomId
                        // Operation 1 means agree and 2 means refuse. Both buttons send the same
                        // request type with the same roomId and inviteId.
                        req2.operation = 1
                        req2.inviteId = resp.invitedId
                        RequestSender.sendRequest(req2, NetworkResponse.DMHandleInvitationResp::class.java).subscribe(SafeObserver(Consumer { resp ->
                            if (resp.errorCode == 0) {
                                view?.findViewById<LinearLayout>(EcoR.id.layout_op_btn)?.visibility = View.GONE
                                setNotifyStatus(NotifyListFragment2.NType.agree.value)
                                // The room is entered only when the response carries a roomVO. The
                                // view's context is used to start it.
                                resp.roomVO?.let { vo -> view?.findViewById<ButtonDrawable>(EcoR.id.btn_agree)?.context?.let { BaseRoomFragment.startRoom(it, vo) } }
                            } else {
                                // 7340803 is handled like a final state: the buttons are hidden
                                // and the notification is recorded as outDate, and the server
                                // message is still shown.
                                if (resp.errorCode == 7340803) {
                                    view?.findViewById<LinearLayout>(EcoR.id.layout_op_btn)?.visibility = View.GONE
                                    setNotifyStatus(NotifyListFragment2.NType.outDate.value)
                                }

                                resp.errorMessage.toast()
                            }
                        }))
                    }

                    requireView().findViewById<ButtonDrawable>(EcoR.id.btn_refuse).onClick { // 拒绝
                        val req1 = NetworkRequest.DMHandleInvitationReq()
                        req1.roomId = resp.roomId
                        req1.operation = 2
                        req1.inviteId = resp.invitedId
                        RequestSender.sendRequest(req1, NetworkResponse.DMHandleInvitationResp::class.java).subscribe(SafeObserver(Consumer { resp ->
                            if (resp.errorCode == 0) {
                                view?.findViewById<LinearLayout>(EcoR.id.layout_op_btn)?.visibility = View.GONE
                                setNotifyStatus(NotifyListFragment2.NType.refuse.value)
                            } else {
                                if (resp.errorCode == 7340803) {
                                    view?.findViewById<LinearLayout>(EcoR.id.layout_op_btn)?.visibility = View.GONE
                                    setNotifyStatus(NotifyListFragment2.NType.outDate.value)
                                }
                                resp.errorMessage.toast()
                            }
                        }))
                    }
                    // An unread invite (default) is marked read right away. An already-handled
                    // invite keeps its ack as operation, so the callback does not report it as
                    // default.
                    if (notify.ack == NotifyListFragment2.NType.default.value) {
                        setNotifyStatus(NotifyListFragment2.NType.readed.value)
                    } else {
                        operation = notify.ack
                    }
                } else {
                    resp.errorMessage.toast()
                }
            }))
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .init()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the last state that the server acknowledged, or an ack copied from the
        // notification. If no ack call succeeded, the callback gets the initial default value.
        callback?.invoke(operation)
    }

    fun setNotifyStatus(state: Int) {
        val req = NetworkRequest.SystemNotificationAckReq()
        req.ack = state
        req.msgIds = listOf(notify.msgId)
        RequestSender.sendRequest(req, NetworkResponse.SystemNotificationAckResp::class.java).subscribe(SafeObserver(Consumer { resp ->
            if (resp.errorCode == 0) {
                // operation changes only after the server accepts the ack. If the ack fails, the
                // local state stays as it was and no UpdateNotifyStateEvent is posted.
                operation = state
                // Lets other screens, such as the notification list, update the entry for this
                // msgId without reloading.
                LiveEventBus.get(UpdateNotifyStateEvent::class.java).post(UpdateNotifyStateEvent(notify.msgId, state))
            }
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
