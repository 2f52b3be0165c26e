/*
 * Scrolls the chat recycler view to the last message, using the message count at run time; with 10
 * messages it goes to position 9.
 */
package app.game.ui

import com.yy.comm.widget.ClickRecyclerView
import com.yy.eco.R
import com.yy.eco.ui.game.GameActivity

class ScrollToBottomTask(private val activity: GameActivity) : Runnable {
    override fun run() {
        val recyclerView = activity.findViewCached<ClickRecyclerView>(R.id.recycler_view_chat)
        recyclerView!!.scrollToPosition(GameActivity.getViewModel(activity).messages.size - 1)
    }
}
