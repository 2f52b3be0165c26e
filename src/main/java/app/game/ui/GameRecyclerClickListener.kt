/*
 * Opens the game activity's chat dialog through its view model whenever invoked; the recycler view
 * argument is not used.
 */
package app.game.ui

import androidx.recyclerview.widget.RecyclerView
import com.yy.eco.ui.game.GameBaseActivity

class GameRecyclerClickListener(private val activity: GameBaseActivity) : (RecyclerView) -> Unit {
    override fun invoke(recycler: RecyclerView) {
        val viewModel = GameBaseActivity.getViewModel(activity)
        viewModel.showChatDialog(activity)
    }
}
