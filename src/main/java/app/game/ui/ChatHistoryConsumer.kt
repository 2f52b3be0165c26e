package app.game.ui

import com.yy.eco.ui.game.GameActivity
import com.yy.imm.bean.LMessage
import io.reactivex.functions.Consumer

/**
 * 给聊天列表添置消息信息
 */
class ChatHistoryConsumer(private val activity: GameActivity) : Consumer<Any> {

    override fun accept(data: Any?) {
        val messages = data as List<LMessage>
        // History is appended, not replaced, after passing through reversed(); calling this twice
        // repeats the entries.
        GameActivity.getViewModel(activity).messages.addAll(messages.reversed())
        activity.chatAdapter?.run {
            // A full refresh is used because the rows may land anywhere in the list.
            notifyDataSetChanged()
            // Runs only when an adapter exists.
            activity.scrollChatTo(GameActivity.getViewModel(activity).messages.size - 1)
        }
    }

}
