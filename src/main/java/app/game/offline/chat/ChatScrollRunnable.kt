/*
 * Scrolls the chat RecyclerView to the last message in the view model's list as it is when run()
 * executes, not when posted; with an empty list the target position is -1.
 */
package app.game.offline.chat

import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.R
import com.yy.eco.ui.game.offline.OfflineGameActivity
import com.yy.eco.ui.game.offline.OfflineGameViewModel

class ChatScrollRunnable(private val activity: OfflineGameActivity) : Runnable {
    override fun run() {
        activity.findViewById<RecyclerView>(R.id.recycler_view_chat)
            .scrollToPosition((activity.viewModel as OfflineGameViewModel).messages.size - 1)
    }
}
