/*
 * Click handler that opens or closes a role's variable section, swapping the expand/collapse icon
 * and recording the state in varState.expanded.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.RecyclerListBinding2
import com.jubens.R
import com.yy.eco.ui.game.widget.RoleVarControlFragment

class VarToggleListener(
    val binding: RecyclerListBinding2,
    val assets: ArrayList<*>?,
    val varState: RoleVarControlFragment.VarData
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (binding.layoutVar.visibility != View.VISIBLE) {
            binding.layoutVar.visibility = View.VISIBLE
            // Expanding shows assets only when the list has items, while collapsing always hides
            // them.
            if (!assets.isNullOrEmpty()) {
                binding.layoutAssets.visibility = View.VISIBLE
            }
            binding.imageMore.setImageResource(R.drawable.ic_flag_packup)
            varState.expanded = true
        } else {
            binding.layoutVar.visibility = View.GONE
            binding.layoutAssets.visibility = View.GONE
            binding.imageMore.setImageResource(R.drawable.ic_flag_expand)
            varState.expanded = false
        }
    }
}
