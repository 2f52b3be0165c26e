/*
 * Confirm action that opens PackHomeFragment through the activity's navController, if it has one,
 * and always dismisses the dialog.
 */
package app.mall.dialog

import app.pack.home.PackHomeFragment
import app.ui.ConfirmDialog
import app.ui.base.BaseActivity

internal class NavigateOnConfirm(private val activity: BaseActivity) : ConfirmDialog.ConfirmListener {
    override fun doConfirm(dialog: ConfirmDialog) {
        val navController = activity.navController
        navController?.pushFragment(PackHomeFragment())
        dialog.dismiss()
    }
}
