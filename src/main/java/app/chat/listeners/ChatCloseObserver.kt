/*
 * Finishes the chat activity when an event for its own dialog arrives carrying what code 2.
 */
package app.chat.listeners

import androidx.lifecycle.Observer
import app.event2.TimedPayload
import com.yy.imui.chat.ChatActivity

/**
 * 聊天页面关闭观察者
 * 收到当前会话 what 为 2 的事件时退出页面
 */
class ChatCloseObserver<T>(private val activity: ChatActivity) : Observer<Any> {
    override fun onChanged(event: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pair = event as TimedPayload
        // The timestamp field holds the dialog id being matched.
        if (pair.timestamp != activity.dialogId)
            return
        if (pair.what == 2) {
            activity.finish()
        }
    }
}
