/*
 * Appends chat messages delivered as TimedMessage events to a ChatDialog's list and keeps its
 * adapter in step. Events whose timestamp differs from the dialog's roomId are ignored, and only
 * what == 1 is handled. The payload is either a list or a single LMessage. Duplicates already in
 * the list are dropped, the matching insert is notified, and a ScrollToBottomTask is posted if the
 * user was near the bottom beforehand.
 */
package app.game.dialog

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event2.TimedMessage
import com.yy.eco.R
import com.yy.imm.bean.LMessage

class MessageObserver<T> constructor(val fragment: ChatDialog) : Observer<Any> {

    override fun onChanged(o: Any) {
        o as TimedMessage
        // timestamp is used as the room key here.
        if (fragment.roomId != o.timestamp) return
        when (o.what) {
            1 -> {
                val lastVisibleItemPosition = (fragment.layoutManager).findLastVisibleItemPosition()
                var last = false
                // This is measured before inserting. For example, with 20 messages, a last visible
                // index of 17 or higher counts as being at the bottom.
                if (lastVisibleItemPosition >= fragment.messages.size - 3) {
                    last = true
                }

                // 添加消息
                val end = fragment.messages.size
                when (o.payload) {
                    is List<*> -> {
                        val data = o.payload as MutableList<LMessage>
                        // Duplicates are removed from the payload list itself, so data.size equals
                        // the number actually appended and the range notification matches.
                        val iterator = data.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (fragment.messages.contains(item)) {
                                iterator.remove()
                            }
                        }
                        fragment.messages.addAll(data)
                        fragment.adapter?.notifyItemRangeInserted(end, data.size)
                    }
                    else -> {
                        val add = o.payload as LMessage
                        // A duplicate single message returns early, which also skips the
                        // auto-scroll.
                        if (fragment.messages.contains(add)) return
                        fragment.messages.add(add)
                        fragment.adapter?.notifyItemInserted(end)
                    }
                }

                // 自动滚动到底部
                if (last) {
                    // The scroll runs 50 ms after the insert notification, on the chat
                    // RecyclerView's handler.
                    fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_chat)
                        .postDelayed(
                            ScrollToBottomTask(fragment),
                            50
                        )
                }
            }
        }
    }
}
