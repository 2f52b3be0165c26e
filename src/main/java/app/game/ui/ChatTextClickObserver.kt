/*
 * Opens the game activity's chat dialog through its view model each time a chat text click event
 * is observed.
 */
package app.game.ui

import androidx.lifecycle.Observer
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.ui.game.GameBaseActivity

class ChatTextClickObserver<T>(private val activity: GameBaseActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        it as ChatTextClickEvent
        val viewModel = GameBaseActivity.getViewModel(activity)
        viewModel.showChatDialog(activity)
    }
}
