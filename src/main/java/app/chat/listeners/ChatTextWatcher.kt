/*
 * Watches the chat input to swap the plus icon and the send button as the text turns blank or
 * non-blank. On deletions, it also drops mention selections whose spans are gone from the text.
 * beforeTextChanged runs first for each edit and stores the prior text and cursor, which
 * afterTextChanged compares against.
 */
package app.chat.listeners

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.Logger
import com.yy.imui.ChatActivityViewModel
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import org.belrovo.libeasyemoji.emojicon.EmojiconEditText

class ChatTextWatcher(private val activity: ChatActivity) : TextWatcher {
  /**
   * Cursor start captured before each edit, compared with the cursor end after it to find the
   * deleted range.
   */
  private var selectionStart = 0

  private var lastText: String = ""

  override fun afterTextChanged(editable: Editable) {
    if (!editable.isBlank()) {
      if (activity.findViewById<TextView>(R.id.send_btn).visibility == View.GONE) {
        activity.findViewById<ImageView>(R.id.plus_iv).visibility = View.GONE
        activity.findViewById<TextView>(R.id.send_btn).visibility = View.VISIBLE
      }
    }

    val chatMemberSelector = (activity.viewModel as ChatActivityViewModel).presenter
    if (chatMemberSelector != null) {
      val localCursorPosition = selectionStart
      if (chatMemberSelector.selectedIds.isNullOrEmpty()) return
      val cursorPosition = chatMemberSelector.inputView.selectionEnd
      // Only shrinking edits are checked. For example, lastText "hi @Ann " with the cursor at 8,
      // after one backspace, gives selectionEnd 7, so substring(7, 8) is " " and the scan runs. A
      // reversed or out-of-range pair throws and falls back to empty, which skips the scan.
      if (editable.toString().length < lastText.length) {
        var selectionMatch =
          try {
            lastText
                .substring(startIndex = cursorPosition, endIndex = localCursorPosition)
          } catch (e: Exception) {
            Logger.error("SGChatActivity # afterTextChanged", e)
            ""
          }
        if (selectionMatch.isNotEmpty()) {
          val spannable: Spannable = chatMemberSelector.inputView.text
          // Keys are copied first so that removing entries from cacheByDialog inside the loop does
          // not disturb the iteration.
          val chatIds = HashSet<Long>()
          chatIds.addAll(chatMemberSelector.cacheByDialog.keys)
          chatIds.forEach { cid ->
            val selections = chatMemberSelector.cacheByDialog[cid]
            var needClean = false
            val it = selections!!.iterator()
            while (it.hasNext()) {
              val startPos = spannable.getSpanStart(it.next())
              // A span start of -1 means the span is no longer in the text, so that selection is
              // dropped.
              if (startPos == -1) {
                it.remove()
                if (!needClean) needClean = true
              }
            }
            if (needClean) {
              // An id with no selections left is removed from both selectedIds and the cache.
              if (selections.isNullOrEmpty()) {
                chatMemberSelector.selectedIds.remove(cid)
                chatMemberSelector.cacheByDialog.remove(cid)
              } else {
                chatMemberSelector.cacheByDialog[cid] = selections
              }
            }
          }
        }
      }
    }
  }

  override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    lastText = charSequence.toString()

    selectionStart = activity.findViewById<EmojiconEditText>(R.id.send_edt).selectionStart

  }

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    if (charSequence.isBlank()) {
      activity.findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
      activity.findViewById<TextView>(R.id.send_btn).visibility = View.GONE
    }
  }
}
