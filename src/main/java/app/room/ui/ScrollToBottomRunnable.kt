/*
 * Scrolls the room's chat list to its last message, and does nothing when the fragment's view or
 * the list is gone.
 */
package app.room.ui

import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.R

class ScrollToBottomRunnable(private val f: BaseRoomFragment) : Runnable {
    override fun run() {
        val recyclerView: RecyclerView? =
            f.view?.findViewById(R.id.recycler_view_chat)
        recyclerView?.scrollToPosition(f.viewModel.messages.size - 1)
    }
}
