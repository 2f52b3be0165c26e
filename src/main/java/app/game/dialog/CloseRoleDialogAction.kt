/*
 * Click handler that closes the PopupController fragment, found by its class-name tag in the host
 * activity, if one is present, and then dismisses the floating window.
 */
package app.game.dialog

import android.view.View
import app.ui.base.BaseActivity

class CloseRoleDialogAction(
    private val helper: GameFloatingWindow
) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = helper.appContext
        val controller = (context as BaseActivity).supportFragmentManager
            .findFragmentByTag(PopupController::class.java.simpleName) as PopupController?
        controller?.close()
        helper.dismiss()
    }
}
