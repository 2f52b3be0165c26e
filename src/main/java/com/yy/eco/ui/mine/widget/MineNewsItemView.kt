/*
 * Shows one system notification row: its title, its content and a read or unread label. A tap
 * routes the notification, by its type code, to a detail fragment or to an H5 flow behind a token
 * fetch. The notification is read from the Tangram cell as a UserSystemNotificationVo.
 * setNotifyStatus sends an acknowledgement for a single message and, when errorCode is 0, posts
 * UpdateNotifyStateEvent on LiveEventBus. NotifyHolder is given this view together with the
 * notification, so the H5 click callbacks can reach the row.
 */
package com.yy.eco.ui.mine.widget

import app.push.net.onClick
import android.content.Context
import android.os.Bundle
import android.view.View
import app.util.SafeObserver
import app.network.api.RequestSender
import app.game.ui.GameRoomHelper
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.event.UpdateNotifyStateEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.message.NotifyDetailFragment2
import com.yy.eco.ui.message.NotifyListFragment2
import com.yy.eco.ui.message.TestInviteDetailFragment
import com.yy.eco.ui.message.TextNotifyDetailFragment
import com.tmall.wireless.tangram.structure.BaseCell
import unnamed.NotifyClickAction
import unnamed.NotifyHolder
import kotlinx.android.synthetic.main.item_news_notify.view.*

class MineNewsItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_news_notify) {

    override fun postBindView(itemData: BaseCell<*>) {
        val data = TDataHelper.getData(itemData, NetworkResponse.UserSystemNotificationVo::class.java)
        // When the cell yields no notification nothing is set, so a recycled row keeps the text,
        // label and click handler it showed before.
        data?.let { notification ->
            text_title.text = notification.title
            text_desc.text = notification.content
            handelStatus(notification.ack)
            binding?.root?.onClick {
                // callback variant: 0 notification, 1 activity, 2 any other type
                when (notification.type) {
                    // The first branch whose codes match is taken. TEXT (1) and each literal
                    // listed here, such as 701, open the text detail page with the whole
                    // notification serialized to JSON under "data".
                    NotifyType.TEXT.code, 701, 702, 212, 213,
                    214, 215, 216, 217, 218, 606, 651, 652, 219, 220, 221
                    -> {
                        val bundle = Bundle().apply {
                            putString("data", JSON.toJSONString(notification))
                        }
                        CommonActivity.startFragment(context, TextNotifyDetailFragment::class.java, bundle)
                    }
                    NotifyType.NOTIFICATION.code, 42 -> {
                        // Codes 2 and 42 fetch an H5 token and run click variant 0.
                        GameRoomHelper.fetchH5Token(NotifyClickAction(0, NotifyHolder(notification, this@MineNewsItemView)))
                    }
                    // Type 80 (DM invitation) opens its agree/refuse page, as in the notifications list.
                    80 -> {
                        val bundle = Bundle().apply {
                            putString("data", JSON.toJSONString(notification))
                        }
                        CommonActivity.startFragment(context, NotifyDetailFragment2::class.java, bundle)
                    }
                    // Type 3 opens TestInviteDetailFragment with the same JSON bundle as the text
                    // and invitation branches.
                    3 -> {
                        val bundle = Bundle().apply {
                            putString("data", JSON.toJSONString(notification))
                        }
                        CommonActivity.startFragment(context, TestInviteDetailFragment::class.java, bundle)
                    }
                    NotifyType.ACTIVITY.code, 44 -> {
                        // Codes 4 and 44 run click variant 1.
                        GameRoomHelper.fetchH5Token(NotifyClickAction(1, NotifyHolder(notification, this@MineNewsItemView)))
                    }

                    else -> {
                        // Any code not matched above, for example 5, falls through to variant 2.
                        GameRoomHelper.fetchH5Token(NotifyClickAction(2, NotifyHolder(notification, this@MineNewsItemView)))
                    }
                }
            }
        }
    }

    // Builds an acknowledgement request that carries exactly one message id and the new ack
    // status. The state event is posted only when errorCode is 0, so a rejected acknowledgement
    // leaves every listener unchanged.
    fun setNotifyStatus(status: Int, msgId: String) {
        val req = NetworkRequest.SystemNotificationAckReq()
        req.ack = status
        req.msgIds = arrayListOf(msgId)
        RequestSender.sendRequest(req, NetworkResponse.SystemNotificationAckResp::class.java)
                .subscribe(SafeObserver { resp: NetworkResponse.SystemNotificationAckResp ->

                    if (resp.errorCode == 0) {
                        LiveEventBus.get(UpdateNotifyStateEvent::class.java).post(UpdateNotifyStateEvent(msgId, status))
                    }
                })
    }


    // Only codes 1, 2 and 4 have names here. Every other code in the type switch is a bare
    // literal.
    enum class NotifyType(val code: Int) {
        TEXT(1),
        NOTIFICATION(2),
        ACTIVITY(4),

    }
    // Any of the five ack values readed, ignore, agree, refuse or outDate shows the read label.
    // Every other value, including codes not known here, shows the unread label. Each call leaves
    // exactly one of the two labels visible.
    fun handelStatus(ack: Int) {
        if (ack == NotifyListFragment2.NType.readed.value || ack == NotifyListFragment2.NType.ignore.value
                || ack == NotifyListFragment2.NType.agree.value
                || ack == NotifyListFragment2.NType.refuse.value
                || ack == NotifyListFragment2.NType.outDate.value) {
            text_read.visibility = View.VISIBLE
            text_unread.visibility = View.GONE
        } else {
            text_read.visibility = View.GONE
            text_unread.visibility = View.VISIBLE
        }
    }


    companion object {
        const val TYPE = "MineNewsItemView"
    }
}
