/*
 * Handles a loaded page of chat history: it hides the spinner, appends the messages, records the
 * first real message and refreshes the list at its bottom.
 */
package app.chat.listeners

import android.view.View
import android.widget.ProgressBar
import app.chat2.DialogStateRegistry
import com.yy.imm.bean.LMessage
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import io.reactivex.functions.Consumer

class HistoryLoadConsumer<T>(private val activity: ChatActivity) : Consumer<T> {
  override fun accept(result: T) {
    result as List<LMessage>
    activity.findViewById<ProgressBar>(R.id.pb_chat_loading).visibility = View.GONE
    activity.messages.addAll(result)
    DialogStateRegistry.recordLatestMessage(
        activity.firstRealMessage()
    )
    // Without an adapter the messages are only stored, with no refresh or scroll.
    if (activity.chatAdapter != null) {
      activity.chatAdapter!!.notifyDataSetChanged()
      activity.scrollToItem(activity.messages.size - 1)
    }
  }
}
