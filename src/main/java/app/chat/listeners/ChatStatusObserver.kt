/*
 * Passes each observed event, cast to PairMessage, to the activity's onConnectionEvent; other
 * types throw on the cast.
 */
package app.chat.listeners

import androidx.lifecycle.Observer
import app.event2.PairMessage
import com.yy.imui.chat.ChatActivity

/**
 * 聊天状态观察者
 * 将收到的事件转交给 onConnectionEvent 处理
 */
class ChatStatusObserver<T>(private val activity: ChatActivity) : Observer<Any> {
    override fun onChanged(pairMessage: Any) {
        activity.onConnectionEvent(pairMessage as PairMessage)
    }
}
