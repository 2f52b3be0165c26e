/*
 * Input filter that returns every typed chunk as given, so no insertion is altered or blocked.
 */
package app.chat.listeners

import android.text.InputFilter
import android.text.Spanned
import com.yy.imui.chat.ChatActivity

class MentionInputFilter(private val activity: ChatActivity) : InputFilter {
  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence {

    if (source.toString().contains("@", true)) {
      if (activity.isGroupChat) {

      }
    }
    return source
  }

}
