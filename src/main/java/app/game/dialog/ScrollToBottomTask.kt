/*
 * When run, scrolls the ChatDialog's chat list to the last message, at position messages.size
 * minus 1.
 */
package app.game.dialog

import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.R

class ScrollToBottomTask(private val f: ChatDialog) : Runnable {
    override fun run() {
        f.requireView().findViewById<RecyclerView>(R.id.recycler_view_chat).apply {
            scrollToPosition(f.messages.size - 1)
        }
    }
}
