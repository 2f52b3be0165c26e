/*
 * A click handler that expands or collapses a role's variable panel. It swaps the arrow icon and
 * records the state in the role's expanded flag.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.RecyclerListBinding2
import com.jubens.R
import com.yy.eco.ui.game.widget.UserVarControlFragment

class ToggleVarListener(
    private val binding: RecyclerListBinding2,
    private val items: ArrayList<*>?,
    private val listener: UserVarControlFragment.RoleVarData
) : (View) -> Unit {
    override fun invoke(view: View) {
        // An invisible panel counts as collapsed, so a click expands it. The assets panel opens
        // only when items is non-null and non-empty.
        if (binding.layoutVar.visibility != View.VISIBLE) { binding.layoutVar.visibility = View.VISIBLE
            if (items?.isNotEmpty() == true) binding.layoutAssets.visibility = View.VISIBLE
            binding.imageMore.setImageResource(R.drawable.ic_flag_packup)
            listener.expanded = true
        } else { binding.layoutVar.visibility = View.GONE
            binding.layoutAssets.visibility = View.GONE
            binding.imageMore.setImageResource(R.drawable.ic_flag_expand)
            listener.expanded = false }
    }
}
