/*
 * Applies message-list events for the open dialog to activity.messages and notifies the chat
 * adapter of each change, all under a lock on the activity. The what code selects the action: 1
 * inserts one or many messages, 2 updates one in place, 4 removes one, 8 removes a batch, 5 resets
 * the list to a single local notice, and 6 hides the audio tip.
 */
package app.chat.listeners

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.chat2.DialogStateRegistry
import app.event2.TimedMessage
import com.yy.imm.bean.LMessage
import com.yy.imm.bean.LocalRPC
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity

/**
 * 消息列表变更观察者
 * 处理插入/更新/删除/批量删除/清空等消息事件
 */
class MessageListObserver<T>(private val activity: ChatActivity) : Observer<Any> {

    override fun onChanged(pairMessage: Any) {
        val mEvent = pairMessage as TimedMessage
        synchronized(activity) {
            if (activity.dialogId != mEvent.timestamp) return
            if (1 == mEvent.what) {
                val mLayoutManager = activity.chatLayoutManager
                // Auto-scroll happens only if the user already sees one of the last three rows
                // before the insert; for example, with 20 messages, a last visible position of 17
                // or higher qualifies.
                val shouldScroll = mLayoutManager.findLastVisibleItemPosition() >= activity.messages.size - 3
                val _oldSize = activity.messages.size
                if (mEvent.payload is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val payload = mEvent.payload as MutableList<LMessage>
                    // Drops incoming messages that are already present (by equals), mutating the
                    // payload list itself so the add and the range notification use the same
                    // deduplicated size.
                    val _it = payload.iterator()
                    while (_it.hasNext()) {
                        val _existed = _it.next()
                        if (activity.messages.contains(_existed))
                            _it.remove()
                    }
                    activity.chatAdapter.resetMoreModes(payload)
                    activity.messages.addAll(payload)
                    activity.chatAdapter.notifyItemRangeInserted(_oldSize, payload.size)
                } else {
                    val lMessage = mEvent.payload as LMessage
                    if (activity.messages.contains(lMessage)) {
                        return
                    }
                    activity.chatAdapter.resetMoreMode(lMessage)
                    activity.messages.add(lMessage)
                    activity.chatAdapter.notifyItemInserted(_oldSize)
                }
                // When the list held fewer than three messages before the insert, the registry's
                // latest message is refreshed from firstRealMessage.
                if (_oldSize < 3) {
                    DialogStateRegistry.recordLatestMessage(activity.firstRealMessage())
                }
                if (shouldScroll) {
                    // Scrolling is posted with a 50 ms delay rather than run inside this callback.
                    activity.findViewById<RecyclerView>(R.id.chat_list)
                            .postDelayed(ScrollToEndRunnable(activity), 50)
                }
            } else if (2 == mEvent.what) {
                val lMessage = mEvent.payload as LMessage
                val position = activity.messages.indexOf(lMessage)
                if (-1 != position) {
                    activity.chatAdapter.resetMoreMode(lMessage)
                    // copy is called on the existing entry with the incoming message, so the list
                    // slot itself is not replaced; an update at position 0 also refreshes the
                    // registry.
                    activity.messages[position].copy(lMessage)
                    if (position == 0) {
                        DialogStateRegistry.recordLatestMessage(activity.firstRealMessage())
                    }
                    activity.chatAdapter.notifyItemChanged(position)
                }
            } else if (4 == mEvent.what) {
                val lMessage = mEvent.payload as LMessage
                val position = activity.messages.indexOf(lMessage)
                if (-1 != position) {
                    activity.messages.removeAt(position)
                    activity.chatAdapter.notifyItemRemoved(position)
                }
                // This refreshes the row that moved into the removed position, if there is one.
                if (-1 != position && position < activity.messages.size)
                    activity.chatAdapter.notifyItemChanged(position)
                // Here firstRealMessage is read after the removal.
                val startForSending = activity.firstRealMessage()
                activity.loadMoreIfNeeded(startForSending)
            } else if (8 == mEvent.what) {
                @Suppress("UNCHECKED_CAST")
                val removed = mEvent.payload as List<LMessage>
                // Here firstRealMessage is captured before the batch removal, unlike the
                // single-removal case.
                val startForSending = activity.firstRealMessage()
                activity.messages.removeAll(removed)
                // A full refresh is used because the removed rows can be at any positions.
                activity.chatAdapter.notifyDataSetChanged()
                activity.loadMoreIfNeeded(startForSending)
            } else if (5 == mEvent.what) {
                activity.messages.clear()
                // The replacement entry carries localId and msgId 1 and the encrypt-notification
                // constructor, and is tied to this dialog.
                val lMessage = LMessage()
                lMessage.senderCategory = 1
                lMessage.mediaFlag = true
                lMessage.mediaConstructor = LocalRPC.EncryptNotification.constructor
                lMessage.destId = activity.dialogId
                lMessage.localId = 1L
                lMessage.msgId = 1L
                lMessage.dialogId = activity.dialogId
                activity.messages.add(0, lMessage)
                activity.chatAdapter.notifyDataSetChanged()
            } else if (6 == mEvent.what) {
                activity.showAudioTips(false)
            }
        }
    }
}
