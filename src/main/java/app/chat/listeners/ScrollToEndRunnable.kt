/*
 * Runnable that scrolls the chat_list RecyclerView to the last message index.
 */
package app.chat.listeners

import androidx.recyclerview.widget.RecyclerView
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity

class ScrollToEndRunnable(private val activity: ChatActivity) : Runnable {
  override fun run() {
    activity.findViewById<RecyclerView>(R.id.chat_list)
        .scrollToPosition(activity.messages.size - 1)
  }
}
