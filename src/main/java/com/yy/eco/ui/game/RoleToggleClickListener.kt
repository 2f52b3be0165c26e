/*
 * Flips GameActivity's role list visibility on each click and restyles the clicked item to offer
 * the opposite action, using the same icons and labels RoleMenuItemBinder uses at bind time. The
 * current visibility is read first, so the item ends up describing the next toggle.
 */
package com.yy.eco.ui.game

import android.view.View
import app.game.dialog.GameMoreDialog
import app.ui.binding.ImageLabelBinding
import com.jubens.R

class RoleToggleClickListener(private val view: View) : GameMoreDialog.ItemClickListener {
    override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
        if ((view.context as GameActivity).isRoleListVisible()) {
            // 回收
            (view.context as GameActivity).setRoleListVisible(false)
            itemBinding.iconImage.setImageResource(R.drawable.ic_more_role)
            itemBinding.labelText.text = "显示角色"
        } else {
            // 展开

            (view.context as GameActivity).setRoleListVisible(true)
            itemBinding.iconImage.setImageResource(R.drawable.ic_more_role_hide)
            itemBinding.labelText.text = "隐藏角色"
        }
    }
}
