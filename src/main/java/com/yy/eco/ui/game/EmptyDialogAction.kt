/*
 * Click listener for a GameMoreDialog item that does nothing when the item is tapped.
 */
package com.yy.eco.ui.game

import app.ui.binding.ImageLabelBinding
import app.game.dialog.GameMoreDialog

internal class EmptyDialogAction : GameMoreDialog.ItemClickListener {
    override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
    }
}
