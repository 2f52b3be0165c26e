/*
 * Collapses the description text to three lines before its first draw and shows the expand button
 * when the laid-out text is longer, then removes itself.
 */
package app.puzzle.detail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class DescriptionPreDrawListener(
    resp: NetworkResponse.GetScriptDetailResp,
    private val fragment: PuzzleDetailFragment,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {

        // The pre-draw pass runs after layout, so the line count reflects the full text.
        if (fragment.requireView().findViewById<TextView>(R.id.text_desc).lineCount > 3) {
            fragment.requireView().findViewById<TextView>(R.id.text_desc).maxLines = 3
            fragment.requireView().findViewById<ImageView>(R.id.btn_expand).visibility = View.VISIBLE
        }
        // Removing itself makes the check run only once, so later toggles are not undone.
        fragment.requireView().findViewById<TextView>(R.id.text_desc).viewTreeObserver.removeOnPreDrawListener(this)
        // Returning false cancels this frame, which is drawn again with the new line limit.
        return false
    }
}
