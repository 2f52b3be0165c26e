/*
 * Opens MechControlDialog when a GameMoreDialog item is clicked, using the fragment manager of the
 * view's context. That context must be a BaseActivity or the cast throws. The clicked dialog is
 * left open.
 */
package com.yy.eco.ui.game

import android.view.View
import app.game.dialog.GameMoreDialog
import app.game.dialog.MechControlDialog
import app.ui.base.BaseActivity
import app.ui.binding.ImageLabelBinding

class MechControlDialogLauncher(
    private val view: View
) : GameMoreDialog.ItemClickListener {

    override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
        MechControlDialog().show(
            (view.context as BaseActivity).supportFragmentManager,
            "GameMechControlDialog"
        )
    }
}
