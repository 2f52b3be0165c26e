/*
 * Closes the chat screen on click, first hiding the soft keyboard if the message field has it
 * open, so it does not stay up after finish.
 */
package app.chat.listeners

import android.view.View
import app.util.AppUtils
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import org.belrovo.libeasyemoji.emojicon.EmojiconEditText

class ChatExitClickListener(private val activity: ChatActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    if (AppUtils.isKeyboardActive(activity.findViewById<EmojiconEditText>(R.id.send_edt))) {
      AppUtils.hideKeyboard(activity.findViewById<EmojiconEditText>(R.id.send_edt))
    }
    activity.finish()
  }
}
