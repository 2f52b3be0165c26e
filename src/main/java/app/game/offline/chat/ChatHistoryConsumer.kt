/*
 * Appends a received batch of history messages to the offline game view model's message list. If
 * the chat adapter exists, it then refreshes the whole list and scrolls to the last item.
 */
package app.game.offline.chat

import com.yy.eco.ui.game.offline.OfflineGameActivity
import com.yy.eco.ui.game.offline.OfflineGameViewModel
import com.yy.imm.bean.LMessage
import io.reactivex.functions.Consumer

class ChatHistoryConsumer<T>(private val activity: OfflineGameActivity) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        val historyList = t as List<LMessage>
        (activity.viewModel as OfflineGameViewModel).messages.addAll(
            historyList.toMutableList()
        )
        // Without an adapter, the messages are still stored, but no refresh or scroll happens.
        if (activity.chatAdapter != null) {
            activity.chatAdapter?.notifyDataSetChanged()
            activity.scrollChatToPosition((activity.viewModel as OfflineGameViewModel).messages.size - 1)
        }
    }
}
