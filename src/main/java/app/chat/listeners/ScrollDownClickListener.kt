/*
 * Click handler that jumps to the last message and hides the new-message view.
 */
package app.chat.listeners

import android.view.View
import com.yy.imui.chat.ChatActivity

class ScrollDownClickListener(private val activity: ChatActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.chatLayoutManager.scrollToPosition(activity.messages.size - 1)
    activity.hideDownNewMsgView()
  }
}
