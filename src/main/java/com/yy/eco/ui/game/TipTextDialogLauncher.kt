/*
 * Opens StoryLineDialog on a GameMoreDialog item click. GameSegmentSelectListener is attached as
 * onSelect before show, so every segment choice is routed to it. The view's context must be a
 * BaseActivity.
 */
package com.yy.eco.ui.game

import android.view.View
import app.game.dialog.GameMoreDialog
import app.game.dialog.StoryLineDialog
import app.ui.base.BaseActivity
import app.ui.binding.ImageLabelBinding

class TipTextDialogLauncher(
    private val view: View
) : GameMoreDialog.ItemClickListener {

    override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
        StoryLineDialog().also { it.onSelect = GameSegmentSelectListener(view) }.show(
            (view.context as BaseActivity).supportFragmentManager, "GameTipTextDialog"
        )
    }
}
