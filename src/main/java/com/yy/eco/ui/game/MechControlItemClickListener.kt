/*
 * Opens MechControlDialog from a GameMoreDialog2 item click through the view's activity, then
 * dismisses the more-options dialog. The dismissal allows state loss, so it does not throw after
 * the activity has saved its state.
 */
package com.yy.eco.ui.game

import android.view.View
import app.game.dialog.GameMoreDialog2
import app.game.dialog.MechControlDialog
import app.ui.binding.ImageTextBinding
import app.util.AppUtils
class MechControlItemClickListener(private val view: View) : GameMoreDialog2.OnItemClickListener {

    override fun onItemClick(dialog: GameMoreDialog2, itemBinding: ImageTextBinding) {
        MechControlDialog().show(AppUtils.asAppActivity(view.context).supportFragmentManager, "GameMechControlDialog")
        dialog.dismissAllowingStateLoss()
    }
}
