package app.game.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RemoveItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val items: MutableList<String>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Position is fixed at creation, so a listener bound before earlier removals can remove
        // the wrong row or go out of bounds.
        items.removeAt(position)
        if (items.isEmpty()) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRemoved(position)
            // Rebinds the rows after the removed one so their stored positions shift down; e.g. 5
            // items, remove 1, refresh 1..3.
            adapter.notifyItemRangeChanged(
                position,
                items.size - position
            )
        }
    }
}
