/*
 * Appends a loaded batch of chat messages to the game view model, then, if the chat adapter
 * exists, redraws the whole list and scrolls to the last message.
 */
package app.game.ui

import com.yy.eco.ui.game.GameBaseActivity
import com.yy.imm.bean.LMessage
import io.reactivex.functions.Consumer

class MessageListCallback(private val activity: GameBaseActivity) : Consumer<Any> {
    override fun accept(v1: Any?) {
        val messageList = v1 as List<LMessage>
        GameBaseActivity.getViewModel(activity).messages.addAll(messageList.toList())
        activity.chatAdapter?.let {
            it.notifyDataSetChanged()
            activity.scrollChatTo(GameBaseActivity.getViewModel(activity).messages.size - 1)
        }
    }
}
