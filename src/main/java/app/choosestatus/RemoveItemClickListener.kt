package app.choosestatus

import android.view.View

/**
 * The position is captured when the listener is made, so it must be rebuilt on every rebind or it
 * may point at the wrong image.
 */
class RemoveItemClickListener(val owner: FeedbackFragment.ImageGridAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.fragment.form.images.removeAt(position)
        if (owner.fragment.form.images.isEmpty()) {
            // A full refresh once the last image is removed, which covers any layout that depends
            // on the list being empty.
            owner.notifyDataSetChanged()
        } else {
            owner.notifyItemRemoved(position)
            // Rebinds the items after the removed one so their stored positions shift down by one;
            // for 5 images with index 1 removed, this refreshes 3 items from index 1.
            owner.notifyItemRangeChanged(position, owner.fragment.form.images.size - position)
        }
    }
}
