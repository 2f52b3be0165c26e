/*
 * Observes timed chat messages for a game room and adds new ones to the view model's message list.
 * It notifies the chat adapter of just the inserted range, and scrolls to the newest message when
 * the user was already near the bottom.
 */
package app.game.ui

import androidx.lifecycle.Observer
import app.event2.TimedMessage
import com.yy.comm.widget.ClickRecyclerView
import com.yy.eco.R
import com.yy.eco.ui.game.GameBaseActivity
import com.yy.eco.ui.game.GameBaseViewModel
import com.yy.imm.bean.LMessage

class ChatMessageObserver(owner: GameBaseActivity) : Observer<TimedMessage> {
    private val activity = owner

    override fun onChanged(t: TimedMessage) {
        val gameViewModel = activity.viewModel as GameBaseViewModel
        // The message's timestamp field is compared against the room id, and a null room value
        // here throws.
        if (gameViewModel.roomLiveData.value!!.roomId != t.timestamp) {
            // 跨房间消息，不处理
            return
        }
        if (1 == t.what) {
            var needScrollToBottom = false
            // Near the bottom means within three items of the end: with 20 messages, a last
            // visible position of 17 or more counts.
            if (activity.mChatLayoutManager.findLastVisibleItemPosition() >= gameViewModel.messages.size - 3) {
                // 当前显示了最后一条
                needScrollToBottom = true
            }
            val preSize: Int = gameViewModel.messages.size

            // Entries already in messages are removed from the incoming list itself, so the
            // inserted range starts at preSize and spans exactly the added count.
            if (t.payload is MutableList<*>) {
                val list = t.payload as MutableList<LMessage>
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val message = iterator.next();
                    if (gameViewModel.messages.contains(message)) {
                        iterator.remove()
                    }

                }
                gameViewModel.messages.addAll(list)

                activity.chatAdapter?.notifyItemRangeInserted(preSize, list.size)
            } else {
                val sendMessage = t.payload as LMessage
                if (gameViewModel.messages.contains(sendMessage)) {
                    return
                }
                gameViewModel.messages.add(sendMessage)

                activity.chatAdapter?.notifyItemInserted(preSize)
            }
            if (needScrollToBottom) {
                val rv = activity.findCachedView(R.id.recycler_view_chat) as ClickRecyclerView
                // The target index is read when the delayed block runs, 50 ms later, so it covers
                // every item added by then.
                rv.postDelayed({

                    activity.scrollChatTo(activity.chatAdapter!!.getItemCount() - 1)
                }, 50)

            }
        }

    }
}
