/*
 * Stateless confirm handler that only closes the dialog it is given.
 */
package app.chat2

import app.ui.ConfirmDialog

internal object DismissConfirmListener : ConfirmDialog.ConfirmListener {
    override fun doConfirm(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
