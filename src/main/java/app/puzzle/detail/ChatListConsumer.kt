/*
 * Appends a batch of chat messages to the activity's view-model list and, when the chat adapter
 * exists, refreshes it and scrolls to the last message.
 */
package app.puzzle.detail

import com.yy.eco.ui.puzzle.PuzzleGameActivity
import com.yy.imm.bean.LMessage
import io.reactivex.functions.Consumer

class ChatListConsumer<T>(private val activity: PuzzleGameActivity) : Consumer<List<LMessage>> {

    override fun accept(t: List<LMessage>) {
        val list = t.toMutableList()
        activity.viewModel.messages.addAll(list)
        activity.chatAdapter?.let {
            it.notifyDataSetChanged()
            // Scrolls to the last index after the append, so an empty batch still lands on the
            // existing last message.
            activity.scrollChatTo(activity.viewModel.messages.size - 1)
        }
    }
}
