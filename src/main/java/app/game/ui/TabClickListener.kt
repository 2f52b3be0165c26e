package app.game.ui

import android.view.View

/**
 * Selects the clue group tab at position; rebinding the selected row shows that group's clues.
 * Tapping the tab already selected does nothing.
 */
class TabClickListener(private val owner: MaterialClueFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (position == owner.selectedIndex) return
        val last = owner.selectedIndex
        owner.selectedIndex = position
        owner.tabAdapter.notifyItemChanged(last)
        owner.tabAdapter.notifyItemChanged(position)
    }
}
