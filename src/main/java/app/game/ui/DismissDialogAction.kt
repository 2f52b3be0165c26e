/*
 * Function object that dismisses a MessageDialog, allowing state loss, shared through one JvmField
 * instance.
 */
package app.game.ui

import app.room.dialog.MessageDialog

class DismissDialogAction : (MessageDialog) -> Unit {
    override fun invoke(p1: MessageDialog) {
        p1.dismissAllowingStateLoss()
    }

    companion object {
        @JvmField
        val instance = DismissDialogAction()
    }
}
