/*
 * Answers a chat text click by having the offline game view model show its chat dialog on the
 * activity. The event is only cast, not read, so any other type throws ClassCastException.
 */
package app.game.offline.chat

import androidx.lifecycle.Observer
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.ui.game.offline.OfflineGameActivity
import com.yy.eco.ui.game.offline.OfflineGameViewModel

class ChatTextClickObserver<T>(private val activity: OfflineGameActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as ChatTextClickEvent
        (activity.viewModel as OfflineGameViewModel).showChatDialog(activity)
    }
}
