/*
 * A click handler that shows or hides the global-variable section, swaps the arrow icon to match
 * and records the new state in state.expanded.
 */
package app.game.dialog

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.LinearRecyclerBinding
import com.jubens.R
import com.yy.eco.ui.game.widget.RoleVarControlFragment

class GlobeVarToggleListener(
    private val binding: LinearRecyclerBinding,
    private val state: RoleVarControlFragment.VarData
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Only VISIBLE counts as expanded; INVISIBLE or GONE both lead to the expand branch.
        if (binding.layoutGlobeVar.visibility == View.VISIBLE) {
            binding.layoutGlobeVar.isVisible = false
            binding.imageGlobeVarMore.setImageResource(R.drawable.ic_flag_expand)
            state.expanded = false
        } else {
            binding.layoutGlobeVar.isVisible = true
            binding.imageGlobeVarMore.setImageResource(R.drawable.ic_flag_packup)
            state.expanded = true
        }
    }
}
