/*
 * Opens the background-music dialog when its item in the game's more-menu is tapped. The dialog
 * gets a callback that swaps the tapped item's icon to match the playing state it reports.
 */
package com.yy.eco.ui.game

import android.view.View
import app.ui.base.BaseActivity
import app.ui.binding.ImageLabelBinding
import app.game.dialog.GameMoreDialog
import app.game.dialog.MaterialBgmDialog
import com.jubens.R

class BgmDialogListener(private val view: View) : GameMoreDialog.ItemClickListener {
    class BgmToggleCallback(private val binding: ImageLabelBinding) : (Int) -> Unit {
        override fun invoke(isPlaying: Int) {
            // Only 1 selects the stop icon; 0 or any other value shows the play icon.
            if (isPlaying == 1) {
                binding.iconImage.setImageResource(R.drawable.ic_more_dm_bgm_stop)
            } else {
                binding.iconImage.setImageResource(R.drawable.ic_more_dm_bgm)
            }
        }
    }

    override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
        val f = MaterialBgmDialog(BgmToggleCallback(itemBinding))
        f.show((view.context as BaseActivity).supportFragmentManager, "GameMaterialBGMDialog")
    }
}
