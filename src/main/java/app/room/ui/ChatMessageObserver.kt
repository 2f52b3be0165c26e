/*
 * Observes chat events for the room fragment and appends new messages to the view model's list,
 * notifying the chat adapter with the matching insert range. Events whose timestamp differs from
 * the current room id are ignored, and only `what == 1` is handled. If the user was near the end
 * of the list before the append, ScrollToBottomRunnable is posted 50 ms later.
 */
package app.room.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event2.TimedMessage
import com.yy.eco.R
import com.yy.imm.bean.LMessage

class ChatMessageObserver(private val f: BaseRoomFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val event = t as TimedMessage
        // The event's timestamp field is compared with the room id, so here that field carries the
        // room id.
        if (f.viewModel.roomLiveData.value!!.roomId == event.timestamp) {
            when (event.what) {
                1 -> {
                    // This is measured before adding, so it reflects the user's position in the
                    // old list. With 20 messages, a last visible position of 17 gives 17 >= 17 and
                    // scrolls, while 16 does not.
                    var needScrollToBottom =
                        f.mChatLayoutManager.findLastVisibleItemPosition() >= f.viewModel.messages.size - 3
                    val oldSize = f.viewModel.messages.size


                    if (event.payload is List<*>) {

                        // Duplicates are removed from the incoming list itself, so the payload
                        // must be mutable. The insert count below is the filtered size, which may
                        // be zero.
                        val messages = event.payload as MutableList<LMessage>
                        // 移除已存在的消息
                        val iterator = messages.iterator()
                        while (iterator.hasNext()) {
                            val message = iterator.next()
                            if (f.viewModel.messages.contains(message)) {
                                iterator.remove()
                            }
                        }
                        f.viewModel.messages.addAll(messages)
                        f.chatAdapter?.notifyItemRangeInserted(
                            oldSize,
                            messages.size
                        )
                    } else {
                        // 添加新消息
                        val message = event.payload as LMessage
                        if (f.viewModel.messages.contains(message)) {
                            // A duplicate single message ends handling here, so no scroll is
                            // posted.
                            return
                        }
                        f.viewModel.messages.add(message)
                        f.chatAdapter?.notifyItemInserted(oldSize)
                    }

                    if (needScrollToBottom) {
                        val recyclerView: RecyclerView? =
                            f.view?.findViewById(R.id.recycler_view_chat)
                        // The delay gives the adapter time to lay out the inserted rows before the
                        // scroll runs.
                        recyclerView?.postDelayed(
                            ScrollToBottomRunnable(f),
                            50
                        )
                    }

                }
            }
        }
    }
}
