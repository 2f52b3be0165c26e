/*
 * Selects one list item in ScriptAuthFragment by storing its position, redrawing the list and
 * setting the button from that item's authStatus, which requires non-null data.
 */
package app.room.ui

import android.view.View

class TabClickAction(
    private val f: ScriptAuthFragment,
    private val position: Int,
    private val item: ScriptAuthFragment.ListItem
) :
    Function1<View, Unit> {
    override fun invoke(p1: View): Unit {
        f.selectedPos = position
        f.adapter.notifyDataSetChanged()
        f.setButtonState(item.data!!.authStatus)
        return Unit
    }
}
