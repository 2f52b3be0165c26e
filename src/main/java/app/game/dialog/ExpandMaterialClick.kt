/*
 * Click handler that toggles a checkable item's material section between visible and gone. It
 * swaps the arrow icon to match and records the result in the item's VarData.expanded flag.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.CheckableItemBinding2
import com.yy.eco.ui.game.widget.RoleVarControlFragment

class ExpandMaterialClick(
    private val binding: CheckableItemBinding2,
    private val state: RoleVarControlFragment.VarData
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so that click
        // expands.
        if (binding.layoutMaterial.visibility != View.VISIBLE) {
            binding.layoutMaterial.visibility = View.VISIBLE
            binding.imageMore.setImageResource(com.jubens.R.drawable.ic_flag_packup)
            state.expanded = true
        } else {
            binding.layoutMaterial.visibility = View.GONE
            binding.imageMore.setImageResource(com.jubens.R.drawable.ic_flag_expand)
            state.expanded = false
        }
    }

}
