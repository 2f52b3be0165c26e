/*
 * Shows a plain text notification, passed in as JSON under the "data" argument, with its title,
 * HTML content and time formatted to the minute. Opening the screen always acknowledges the
 * notification as read through setNotifyStatus, which on success records the state and broadcasts
 * it on the event bus. The recorded state is handed to callback when the fragment is destroyed.
 */
package com.yy.eco.ui.message

import android.widget.TextView
import app.push.net.getStringArg
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import app.util.TextBinder
import app.network.api.RequestSender
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.event.UpdateNotifyStateEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.message.NotifyListFragment2.NType
import com.gyf.immersionbar.ImmersionBar

class TextNotifyDetailFragment :
    BaseFragment2(R.layout.fragment_text_notify_detail),
    CommonActivity.StatusBarHandler {

    lateinit var notify: NetworkResponse.UserSystemNotificationVo
    /**
     * Stays default if the read acknowledgement fails, so the callback then reports default.
     */
    var operation = NType.default.value

    var callback: ((Int) -> Unit)? = null

    fun addCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Unlike the invitation screen, this marks the notification read every time, whatever its
     * current ack.
     */
    override fun initData() {
        initTitle("通知详情", true)

        notify = JSON.parseObject(
            getStringArg("data"),
            NetworkResponse.UserSystemNotificationVo::class.java
        )

        requireView().findViewById<TextView>(R.id.text_title).text = notify.title
        requireView().findViewById<TextView>(R.id.text_desc).run {
            TextBinder.setHtmlText(this, notify.content)
        }
        requireView().findViewById<TextView>(R.id.text_time).text = AppUtils.formatDateMinute(notify.time)

        setNotifyStatus(NType.readed.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_FCF8F5)
        bar.navigationBarColor(R.color.color_FCF8F5)
        bar.fitsSystemWindows(true)
        bar.navigationBarDarkIcon(true, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the view is destroyed with whatever state the acknowledgement managed to
        // record.
        callback?.invoke(operation)
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    /**
     * Only a successful response changes operation and posts UpdateNotifyStateEvent for this
     * msgId; errors are silent.
     */
    fun setNotifyStatus(state: Int) {
        val request = NetworkRequest.SystemNotificationAckReq().apply {
            ack = state
            msgIds = listOf(notify.msgId)
        }

        RequestSender.sendRequest(request, NetworkResponse.SystemNotificationAckResp::class.java)
            .subscribe(SafeObserver { resp ->
                if (resp.errorCode == 0) {
                    operation = state
                    LiveEventBus.get(UpdateNotifyStateEvent::class.java)
                        .post(UpdateNotifyStateEvent(notify.msgId, state))
                }
            })
    }
}
