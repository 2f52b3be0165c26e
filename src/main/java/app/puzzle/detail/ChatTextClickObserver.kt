/*
 * Opens the chat dialog through the view model whenever a chat-text click event arrives, ignoring
 * the event's contents.
 */
package app.puzzle.detail

import androidx.lifecycle.Observer
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.eco.ui.puzzle.PuzzleGameActivity

class ChatTextClickObserver(private val activity: PuzzleGameActivity) : Observer<ChatTextClickEvent> {

    override fun onChanged(data: ChatTextClickEvent) {
        activity.viewModel.showChatDialog(activity)
    }
}
