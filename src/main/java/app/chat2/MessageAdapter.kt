/*
 * Feeds a conversation's messages to a RecyclerView as chat cells. The adapter keeps the caller's
 * list object itself rather than a copy, so callers change that list and then notify the adapter.
 * getItemViewType picks a number for each row, onCreateViewHolder turns that number into a cell
 * class, and onBindViewHolder binds the message and decides whether the cell shows a time header
 * by comparing five-minute buckets with the row above. The group flag is read once from the dialog
 * and passed to the cells that accept it.
 */
package app.chat2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.push.net.ViewUtils
import app.util.TimeUtil
import com.yy.imm.bean.LDialog
import com.yy.imm.bean.LMessage
import com.yy.imui.chat.widget.cell.ChatAudioCell
import com.yy.imui.chat.widget.cell.ChatImageCell
import com.yy.imui.chat.widget.cell.ChatNotificationAddFriendCell
import com.yy.imui.chat.widget.cell.ChatSystemTextCell
import com.yy.imui.chat.widget.cell.ChatTextCell
import com.yy.imui.chat.widget.cell.ChatTransferCell
import com.yy.imui.chat.widget.cell.ChatUnknowCell
import com.yy.imui.chat.widget.cell.ChatUnreadMsgCell
import com.yy.imui.chat.widget.cell.NormalNotificationCell
import com.yy.imui.chat.widget.cell.interfaces.MsgBaseCell
import com.yy.imui.chat.widget.cell.notification.ChatNotificationRpayTemplateCell
import com.yy.imui.chat.widget.cell.notification.EncryptNotificationCell
import com.yy.imui.chat.widget.cell.notification.MoneyNotificationCell
import com.yy.imui.chat.widget.cell.notification.MoneyRechargeNotificationCell

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    private var messages = ArrayList<LMessage>()
    private var activity: Activity
    /**
     * Read from the dialog only in the constructor, so later changes to the dialog's group flag
     * are not seen here.
     */
    private var groupFlag: Boolean = false

    constructor(context: Activity, data: ArrayList<LMessage>, dialog: LDialog) {
        activity = context
        messages = data
        groupFlag = dialog.groupFlag
    }

    /**
     * Only clears the flag on the message; no notify call is made, so the caller must refresh the
     * affected rows to see the change.
     */
    fun resetMoreMode(message: LMessage) {
        message.moreModeState = LMessage.MoreMode.NO
    }

    fun resetMoreModes(messages: List<LMessage>) {
        for (message in messages) {
            resetMoreMode(message)
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val dType = message.displayType
        // A displayType of 0 or more always wins, so only negative values fall back to ViewUtils.
        return if (dType >= 0) {
            dType
        } else {
            ViewUtils.getMessageViewType(message)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val itemView = holder!!.itemView
        if (itemView is MsgBaseCell) {
            var previousMsg: LMessage? = null
            // The first row has no predecessor and always shows its time; the send time is divided
            // by 1000 so the formatter receives seconds.
            if (position != 0) {
                previousMsg = messages[position - 1]
            }
            val message = messages[position]
            itemView.chatId = message.dialogId
            itemView.bind(position, message)
            if (previousMsg == null) {
                itemView.showTime(TimeUtil.formatRelativeTime(message.msgSendTime / 1000L))
            } else {
                // Integer division puts millisecond send times into buckets of 300000, and a
                // header shows only when the current bucket is later than the previous one.
                // Example: 299999 and 300001 land in buckets 0 and 1, so a header shows though
                // they are 2 ms apart, while 300000 and 599999 share bucket 1 and the header is
                // hidden.
                val pre = previousMsg.msgSendTime / (5 * 60 * 1000)
                val cur = message.msgSendTime / (5 * 60 * 1000)
                if (pre < cur) {
                    itemView.showTime(TimeUtil.formatRelativeTime(message.msgSendTime / 1000L))
                } else {
                    itemView.hideTime()
                }
            }
            itemView.bindMessage(position, message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        var view: View? = null
        // Numbers not listed here, Int.MAX_VALUE included, end in ChatUnknowCell, so any type
        // still gets a row.
        when (viewType) {
            100 -> // text
                view = ChatTextCell(activity, groupFlag)
            200 -> // image
                view = ChatImageCell(activity, groupFlag)
            300 -> // audio
                view = ChatAudioCell(activity, groupFlag)
            1700 ->
                view = ChatSystemTextCell(activity, groupFlag)
            1800 -> // transfer
                view = ChatTransferCell(activity, groupFlag)
            10402 -> view = ChatNotificationAddFriendCell(activity)
            10001, 10801 ->
                view = NormalNotificationCell(activity)
            11000 -> {
                view = ChatUnreadMsgCell(activity)
            }
            11200 -> {
                view = MoneyNotificationCell(activity)
            }
            11213 -> view = ChatNotificationRpayTemplateCell(activity)
            11240 -> {
                //充值通知
                view = MoneyRechargeNotificationCell(activity)
            }
            10901 -> {
                view = EncryptNotificationCell(activity)
            }
            Int.MAX_VALUE -> // unknow
            view = ChatUnknowCell(activity, groupFlag)
            else -> // unknow
                view = ChatUnknowCell(activity, groupFlag)
        }
        // Every cell spans the list width and takes the height it needs.
        view!!.setLayoutParams(RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT))
        return MessageViewHolder(view)
    }

    class MessageViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
