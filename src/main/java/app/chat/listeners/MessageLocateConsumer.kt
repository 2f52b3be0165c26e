/*
 * Handles a loaded batch that should open at a given message. It appends the batch, finds the
 * target's index, records the first real message, and then builds or refreshes the list.
 */
package app.chat.listeners

import android.view.View
import android.widget.ProgressBar
import app.chat2.DialogStateRegistry
import com.yy.imm.bean.LMessage
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import io.reactivex.functions.Consumer

class MessageLocateConsumer<T>(private val activity: ChatActivity, private val messageId: Int) :
  Consumer<T> {

  override fun accept(result: T) {
    result as MutableList<LMessage>
    activity.findViewById<ProgressBar>(R.id.pb_chat_loading).visibility = View.GONE
    activity.messages.addAll(result)
    var locate = 0
    // locate stays 0 when the batch is empty or starts with the target. Otherwise the whole list
    // is searched; a target at index 5 gives scrollToPositionWithOffset(5, 0), pinning it to the
    // top.
    if (result.isNotEmpty() && result[0].id != messageId.toLong()) {
      for (i in 0 until activity.messages.size) {
        val message = activity.messages[i]
        if (message.id?.equals(messageId.toLong()) == true) {
          locate = i
          break
        }
      }
    }
    DialogStateRegistry.recordLatestMessage(
        activity.firstRealMessage()
    )
    if (activity.chatAdapter == null) {
      activity.initChatList()
    } else {
      activity.chatAdapter!!.notifyDataSetChanged()
    }
    if (locate > 0) {
      activity.chatLayoutManager.scrollToPositionWithOffset(locate, 0)
    }
  }
}
