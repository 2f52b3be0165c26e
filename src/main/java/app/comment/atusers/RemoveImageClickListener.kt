/*
 * Removes the image at the captured position from the draft and refreshes the grid.
 */
package app.comment.atusers

import android.view.View
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R

class RemoveImageClickListener(
    private val adapter: SendCommentFragment.ImageAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.fragment.draft.imagePaths.removeAt(position)
        if (adapter.fragment.draft.imagePaths.isEmpty()) {
            // Once no images are left, the whole grid is refreshed and btn_choose_video is enabled
            // again.
            adapter.notifyDataSetChanged()
            val button =
                adapter.fragment.requireView().findViewById<TextViewDrawable>(R.id.btn_choose_video)
            button.setEnabled(true)
        } else {
            val dataSize: Int = adapter.fragment.draft.imagePaths.size
            adapter.notifyItemRemoved(position)
            // Later cells are rebound: with 4 images, removing position 1 leaves 3 and rebinds
            // positions 1 and 2.
            adapter.notifyItemRangeChanged(position, dataSize - position)
        }
    }

}
