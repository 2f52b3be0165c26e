/*
 * A view callback that ignores the clicked view and opens the activity's chat dialog through its
 * view model.
 */
package app.game.ui

import android.view.View
import com.yy.eco.ui.game.GameActivity

class GameViewHandler(private val activity: GameActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        GameActivity.getViewModel(activity).showChatDialog(activity)
    }
}
