/*
 * Scrolls the chat list to its last message, using the message count read when the runnable runs
 * rather than when it was posted.
 */
package app.puzzle.detail

import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.R
import com.yy.eco.ui.puzzle.PuzzleGameActivity

class ScrollToLatestRunnable(private val activity: PuzzleGameActivity) : Runnable {

    override fun run() {
        val count = activity.viewModel.messages.size
        // With no messages this passes position -1.
        activity.findViewById<RecyclerView>(R.id.recycler_view_chat).scrollToPosition(count - 1)
    }
}
