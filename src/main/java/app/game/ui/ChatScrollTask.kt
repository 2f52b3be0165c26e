/*
 * Runnable that scrolls the activity's cached chat list to its last message index, messages.size -
 * 1; with no messages that index is -1.
 */
package app.game.ui

import com.yy.comm.widget.ClickRecyclerView
import com.yy.eco.R
import com.yy.eco.ui.game.GameBaseActivity

class ChatScrollTask(
    private val activity: GameBaseActivity,
) : Runnable {

    override fun run() {
        activity.findCachedView<ClickRecyclerView>(R.id.recycler_view_chat)
            .scrollToPosition(activity.viewModel.messages.size - 1)
    }
}
