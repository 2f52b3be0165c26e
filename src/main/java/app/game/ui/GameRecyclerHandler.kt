/*
 * A callback that ignores the RecyclerView it receives and asks the activity's game view model to
 * open that activity's chat dialog.
 */
package app.game.ui

import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.ui.game.GameActivity

class GameRecyclerHandler(private val activity: GameActivity) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        GameActivity.getViewModel(activity).showChatDialog(activity)
    }
}
