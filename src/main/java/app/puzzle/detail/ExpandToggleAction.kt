/*
 * Toggles the description between three lines and full length when the expand button is clicked,
 * and switches the arrow icon to match.
 */
package app.puzzle.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class ExpandToggleAction(
    resp: NetworkResponse.GetScriptDetailResp,
    private val fragment: PuzzleDetailFragment,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // A limit above 3 means the text is currently expanded, so this click collapses it and
        // shows the down arrow.
        if (fragment.requireView().findViewById<TextView>(R.id.text_desc).maxLines > 3) {
            fragment.requireView().findViewById<TextView>(R.id.text_desc).maxLines = 3
            fragment.requireView().findViewById<ImageView>(R.id.btn_expand)
                .setImageResource(com.jubens.R.drawable.ic_arrow_down)
        } else {
            // Here 999 serves as an effectively unlimited line count, e.g. a collapsed limit of 3
            // becomes 999 and the icon becomes an up arrow.
            fragment.requireView().findViewById<TextView>(R.id.text_desc).maxLines = 999
            fragment.requireView().findViewById<ImageView>(R.id.btn_expand)
                .setImageResource(com.jubens.R.drawable.ic_arrow_up)
        }
    }
}
