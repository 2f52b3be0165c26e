package app.room.ui

import android.view.View

/**
 * Selects a tab: updates the selected position, redraws the list and sets the button from that
 * item's authStatus.
 */
class TabClickAction(
    private val f: ScriptAuthFragment.ItemBinder,
    private val position: Int,
    private val item: ScriptAuthFragment.ListItem
) :
    Function1<View, Unit> {
    override fun invoke(p1: View): Unit {
        f.outer.selectedPos = position
        f.outer.adapter.notifyDataSetChanged()
        f.outer.setButtonState(item.data!!.authStatus)
        return Unit
    }
}
