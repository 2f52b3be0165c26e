/*
 * Menu click listener that opens VolumeSettingDialog; the view given to it must belong to a
 * BaseActivity.
 */
package com.yy.eco.ui.game

import android.view.View
import app.ui.base.BaseActivity
import app.ui.binding.ImageLabelBinding
import app.game.ui.VolumeSettingDialog
import app.game.dialog.GameMoreDialog

internal class VolumeSettingAction(val view: View) : GameMoreDialog.ItemClickListener {
    override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
        // Shown through the activity's support fragment manager under the tag
        // "GameVolumeSettingDialog".
        VolumeSettingDialog().show((view.context as BaseActivity).supportFragmentManager, "GameVolumeSettingDialog")
    }
}
