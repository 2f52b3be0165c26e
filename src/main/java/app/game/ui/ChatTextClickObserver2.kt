/*
 * Opens the game view model's chat dialog whenever a chat text click event arrives; the cast event
 * is not read further.
 */
package app.game.ui

import androidx.lifecycle.Observer
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.ui.game.GameActivity

class ChatTextClickObserver2(private val activity: GameActivity) : Observer<Any> {
    override fun onChanged(o: Any?) {
        val event = o as ChatTextClickEvent
        GameActivity.getViewModel(activity).showChatDialog(activity)
    }

}
