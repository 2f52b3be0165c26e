/*
 * Sets the role item's icon and label from the visibility of GameActivity's role list. A visible
 * list offers to hide it, and a hidden list offers to show it. The view's context must be a
 * GameActivity or the cast throws.
 */
package com.yy.eco.ui.game

import android.view.View
import app.ui.binding.ImageLabelBinding
import com.jubens.R
import kotlin.jvm.internal.Lambda

class RoleMenuItemBinder(private val view: View) : Lambda<Unit>(1), Function1<ImageLabelBinding, Unit> {

    override operator fun invoke(binding: ImageLabelBinding) {
        if ((view.context as GameActivity).isRoleListVisible()) {
            binding.iconImage.setImageResource(R.drawable.ic_more_role_hide)
            binding.labelText.text = "隐藏角色"
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_more_role)
            binding.labelText.text = "显示角色"
        }
    }
}
