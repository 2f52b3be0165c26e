/*
 * Hides the dialog's kick-out text, then loads the H5 page for the dialog's role id with an empty
 * second argument; requireView throws if there is no view.
 */
package app.game.ui

import android.view.View
import android.widget.TextView
import com.yy.eco.R
import com.yy.eco.ui.game.GameRoleWebDialog

class HideKickoutAction(private val dialog: GameRoleWebDialog) : () -> Unit {
    override fun invoke() {
        val webDialog = dialog
        webDialog.requireView().findViewById<TextView>(R.id.text_kickout).visibility = View.GONE

        webDialog.loadH5Url(webDialog.role.id.toString(), "")
    }
}
