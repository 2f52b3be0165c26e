/*
 * Inserts an unread marker and wires the unread banner to scroll to it. This happens only when the
 * list holds more messages than the unread count, which must be non-null.
 */
package app.chat.listeners

import app.chat2.DialogStateRegistry
import app.push.net.ViewUtils
import com.yy.imm.bean.LMessage
import com.yy.imui.chat.ChatActivity
import io.reactivex.functions.Consumer

class NewMessageConsumer<T>(private val activity: ChatActivity) : Consumer<T> {
  override fun accept(result: T) {
    result as MutableList<LMessage>
    if (activity.messages.size > activity.unreadMsgNotification!!.count) {
      // The marker goes count places before the end: with 30 messages and 10 unread, it lands at
      // index 20, ahead of the 10 unread ones.
      val unreadMarkPosition = activity.messages.size - activity.unreadMsgNotification!!.count
      val unreadMessage = ViewUtils.createUnreadMessage(
          activity.dialogId, activity.unreadMsgNotification
      )
      activity.messages.add(unreadMarkPosition, unreadMessage)

      DialogStateRegistry.recordLatestMessage(
          activity.firstRealMessage()
      )

      activity.chatAdapter!!.notifyItemInserted(unreadMarkPosition)
      activity.unreadMsgContainer?.setOnClickListener(
          ScrollToPositionClickListener(
              activity, unreadMarkPosition
          )
      )
      activity.startViewOpenAnimation(activity.unreadMsgContainer!!)
    }
  }
}
