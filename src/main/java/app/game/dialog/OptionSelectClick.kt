/*
 * Click handler for one catalogue popup option. Choosing a different option stores it, redraws the
 * list and reports it through onItemClick before closing. Choosing the option already selected
 * only closes the popup.
 */
package app.game.dialog

import android.view.View

class OptionSelectClick(private val owner: CatalogueItemBinder, private val position: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.run {
            if (position != popup.selectedIndex) {

                popup.selectedIndex = position

                binding.recyclerView.adapter?.notifyDataSetChanged()

                onItemClick(popup.selectedIndex)
                popup.dismiss()
            } else {
                popup.dismiss()
            }
        }
    }
}
