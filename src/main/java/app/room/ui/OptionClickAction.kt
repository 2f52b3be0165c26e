/*
 * Marks the clicked row's position as the fragment's selectedIndex and redraws the whole list.
 */
package app.room.ui

import android.view.View

class OptionClickAction(
    private val owner: OptionAdapter,
    private val position: Int
) : (View) -> Unit {


    override fun invoke(view: View) {
        owner.fragment.selectedIndex = position
        owner.fragment.adapter.notifyDataSetChanged()
    }

}
