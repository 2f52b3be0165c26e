/*
 * Appends chat messages pushed as a TimedMessage to the game view model's message list and tells
 * the chat adapter about the inserted rows. Only messages whose timestamp field equals the current
 * room id and whose what is 1 are handled. The payload can be a single LMessage or a list of them,
 * and entries already in the list are skipped. If the reader was near the bottom before the
 * insert, a delayed scroll to the last message follows.
 */
package app.game.ui

import androidx.lifecycle.Observer
import app.event2.TimedMessage
import com.yy.comm.widget.ClickRecyclerView
import com.yy.eco.R
import com.yy.eco.ui.game.GameActivity
import com.yy.imm.bean.LMessage

class ChatMessageObserver2<T : Any?>(private val activity: GameActivity) : Observer<Any> {
    override fun onChanged(o: Any?) {
        val message = o as TimedMessage
        // The timestamp field is compared with the room id, and a null roomLiveData value throws
        // here.
        if (message.timestamp == activity.viewModel.roomLiveData.value!!.roomId && 1 == message.what) {
            var chatFollow = false
            val recyclerView = activity.mChatLayoutManager
            // Follow mode is decided before inserting. With 20 messages, a last visible position
            // of 17 or more keeps the view pinned to the bottom.
            if (recyclerView.findLastVisibleItemPosition() >= activity.viewModel.messages.size - 3) chatFollow =
                true

            val payload = message.payload
            val previousCount = activity.viewModel.messages.size
            if (payload is List<*>) {
                val messages = payload as MutableList<LMessage>
                val it = messages.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    // Known messages are removed from the incoming list itself, so the range
                    // passed to notifyItemRangeInserted matches what is appended.
                    if (activity.viewModel.messages.contains(item)) {
                        it.remove()
                    }
                }
                activity.viewModel.messages.addAll(messages)
                activity.chatAdapter?.notifyItemRangeInserted(previousCount, messages.size)
            } else {
                val messages = payload as LMessage
                // A single message that is already present ends the call with no notify and no
                // scroll.
                if (activity.viewModel.messages.contains(messages)) return
                activity.viewModel.messages.add(messages)
                activity.chatAdapter?.notifyItemInserted(previousCount)
            }
            if (chatFollow) {
                val recyclerView =
                    activity.findViewCached<ClickRecyclerView>(R.id.recycler_view_chat)
                // ScrollToBottomTask reads the message count when it runs, 50 ms later, rather
                // than now.
                recyclerView!!.postDelayed(ScrollToBottomTask(activity), 50)
            }
        }
    }
}
