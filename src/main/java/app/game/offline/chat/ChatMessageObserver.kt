/*
 * Applies timed chat events to the offline game chat. An event is ignored unless its timestamp
 * equals the current room id, and only what == 1 is handled. The payload, either a list or a
 * single LMessage, is appended to the view model's messages while skipping entries already
 * present, and the adapter is told only about the inserted range. If the user was already near the
 * bottom, ChatScrollRunnable is posted with a 50 ms delay to scroll to the newest item.
 */
package app.game.offline.chat

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event2.TimedMessage
import com.yy.eco.R
import com.yy.eco.ui.game.offline.OfflineGameActivity
import com.yy.eco.ui.game.offline.OfflineGameViewModel
import com.yy.imm.bean.LMessage

class ChatMessageObserver<T>(private val activity: OfflineGameActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as TimedMessage
        // The room id is compared with the event's timestamp field; a null room value throws at
        // the !!.
        if ((activity.viewModel as OfflineGameViewModel).roomLiveData.value!!.roomId != event.timestamp) {
            return
        }
        if (event.what == 1) {
            val layoutManager = activity.mChatLayoutManager
            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
            // 最后可见项接近列表末尾时，插入后自动滚动到底部
            val needScrollToBottom =
                lastItemPosition >= (activity.viewModel as OfflineGameViewModel).messages.size - 3
            // The old size is the index of the first inserted row, used in both adapter
            // notifications.
            val originalSize =
                (activity.viewModel as OfflineGameViewModel).messages.size
            if (event.payload is List<*>) {
                val newMessages = event.payload as MutableList<LMessage>
                // Already-present messages (by equals) are removed from the event's own payload
                // list, so newMessages.size matches what is added; duplicates inside the payload
                // itself are kept.
                val iterator = newMessages.iterator()
                while (iterator.hasNext()) {
                    val nextMsg = iterator.next()
                    if ((activity.viewModel as OfflineGameViewModel).messages.contains(nextMsg)) {
                        iterator.remove()
                    }
                }
                (activity.viewModel as OfflineGameViewModel).messages.addAll(
                    newMessages
                )
                activity.chatAdapter?.notifyItemRangeInserted(
                    originalSize,
                    newMessages.size
                )
            } else {
                val singleMsg = event.payload as LMessage
                // A duplicate single message returns early, skipping both the insert notification
                // and the scroll.
                if ((activity.viewModel as OfflineGameViewModel).messages.contains(singleMsg)) return
                (activity.viewModel as OfflineGameViewModel).messages.add(
                    singleMsg
                )
                activity.chatAdapter?.notifyItemInserted(originalSize)
            }
            if (needScrollToBottom) {
                activity.findViewById<RecyclerView>(R.id.recycler_view_chat)
                    .postDelayed(ChatScrollRunnable(activity), 50)
            }
        }
    }
}
