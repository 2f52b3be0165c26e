package app.choosestatus

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row's current adapter position is looked up at click time; the position given at creation is
 * used only when the row's holder cannot be found.
 */
class RemoveItemClickListener(val owner: FeedbackFragment.ImageGridAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = currentPosition(v)
        if (current == RecyclerView.NO_POSITION) return
        owner.fragment.form.images.removeAt(current)
        if (owner.fragment.form.images.isEmpty()) {
            // A full refresh once the last image is removed, which covers any layout that depends
            // on the list being empty.
            owner.notifyDataSetChanged()
        } else {
            owner.notifyItemRemoved(current)
            // Rebinds the items after the removed one so their stored positions shift down by one;
            // for 5 images with index 1 removed, this refreshes 3 items from index 1.
            owner.notifyItemRangeChanged(current, owner.fragment.form.images.size - current)
        }
    }

    private fun currentPosition(v: View?): Int {
        var parent = v?.parent
        while (parent != null && parent !is RecyclerView) parent = parent.parent
        val holder = (parent as? RecyclerView)?.findContainingViewHolder(v!!) ?: return position
        return holder.adapterPosition
    }
}
