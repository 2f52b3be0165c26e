/*
 * Click handler that sends a StoryLineDialog's current index and this row's index to its onSelect
 * callback, if one is set.
 */
package app.game.dialog

import android.view.View

internal class GameMoreItemClick(private val dialog: StoryLineDialog, private val index: Int) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.onSelect?.invoke(dialog, dialog.currentIndex, index)
    }

}
