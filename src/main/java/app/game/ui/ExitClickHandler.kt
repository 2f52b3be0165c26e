/*
 * Click handler that ignores the clicked view and opens the chat dialog through the game view
 * model.
 */
package app.game.ui

import android.view.View
import com.yy.eco.ui.game.GameBaseActivity

class ExitClickHandler(val activity: GameBaseActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        GameBaseActivity.getViewModel(activity).showChatDialog(activity)
    }
}
