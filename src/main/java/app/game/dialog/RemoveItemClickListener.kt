package app.game.dialog

import android.view.View

class RemoveItemClickListener(
    private val ownerBinding: GameMoreItemClick,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Position is fixed at creation, so a listener bound before earlier removals can remove
        // the wrong row or go out of bounds.
        ownerBinding.owner.viewModel.items.removeAt(position)
        if (ownerBinding.owner.viewModel.items.isEmpty()) {
            ownerBinding.notifyDataSetChanged()
        } else {
            ownerBinding.notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their stored positions shift down; e.g. 5
            // items, remove 1, refresh 1..3.
            ownerBinding.notifyItemRangeChanged(
                position,
                ownerBinding.owner.viewModel.items.size - position
            )
        }
    }
}
