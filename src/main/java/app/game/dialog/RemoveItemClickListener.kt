package app.game.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RemoveItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val items: MutableList<String>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The row's current adapter position is looked up at click time; the position given at
        // creation is used only when the row's holder cannot be found.
        val current = currentPosition(v)
        if (current == RecyclerView.NO_POSITION) return
        items.removeAt(current)
        if (items.isEmpty()) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRemoved(current)
            // Rebinds the rows after the removed one so their stored positions shift down; e.g. 5
            // items, remove 1, refresh 1..3.
            adapter.notifyItemRangeChanged(
                current,
                items.size - current
            )
        }
    }

    private fun currentPosition(v: View): Int {
        var parent = v.parent
        while (parent != null && parent !is RecyclerView) parent = parent.parent
        val holder = (parent as? RecyclerView)?.findContainingViewHolder(v) ?: return position
        return holder.adapterPosition
    }
}
