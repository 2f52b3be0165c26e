/*
 * Adds incoming chat messages to the activity's message list and skips any already present. It
 * then tells the chat adapter exactly which rows were inserted. If the reader was already near the
 * bottom, it schedules a scroll to the newest message.
 */
package app.puzzle.detail

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event2.TimedMessage
import com.yy.eco.R
import com.yy.eco.ui.puzzle.PuzzleGameActivity
import com.yy.imm.bean.LMessage

class ChatMessageObserver(private val activity: PuzzleGameActivity) : Observer<TimedMessage> {

    override fun onChanged(message: TimedMessage) {
        // Throws if the room has not been loaded yet, because of the non-null assertion.
        val room = activity.viewModel.roomLiveData.value!!
        // Events for a different room are ignored, and so is any value of what other than 1.
        if (room.roomId == message.timestamp) {
            when (message.what) {
                1 -> {
                    // Checked before inserting so it reflects the old bottom, e.g. with 10
                    // messages, a last visible position of 7 or more counts as near the bottom.
                    val shouldScrollToLatest = activity.mChatLayoutManager.findLastVisibleItemPosition() >= activity.viewModel.messages.size - 3
                    // The old size is the adapter position where the new rows start.
                    val count = activity.viewModel.messages.size
                    when (val payload = message.payload) {
                        is List<*> -> {
                            // Duplicates are removed from the payload list itself, so only new
                            // messages are appended and counted in the range notification.
                            val list = payload as MutableList<LMessage>
                            // drop messages that are already shown
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                val msg = iterator.next()
                                if (activity.viewModel.messages.contains(msg)) {
                                    iterator.remove()
                                }
                            }
                            activity.viewModel.messages.addAll(list)
                            activity.chatAdapter?.notifyItemRangeInserted(count, list.size)
                        }
                        else -> {
                            val msg = payload as LMessage
                            if (activity.viewModel.messages.contains(msg)) {
                                // A duplicate single message returns before the scroll step, so
                                // the view is left untouched.
                                return
                            }
                            activity.viewModel.messages.add(msg)
                            activity.chatAdapter?.notifyItemInserted(count)
                        }
                    }
                    if (shouldScrollToLatest) {
                        // The scroll runs 50 ms later and reads the message count at that moment.
                        activity.findViewById<RecyclerView>(R.id.recycler_view_chat).postDelayed(
                            ScrollToLatestRunnable(activity),
                            50
                        )
                    }
                }
            }
        }
    }
}
