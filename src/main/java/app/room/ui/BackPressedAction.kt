/*
 * Dialog callback that ignores the dialog and forwards to the fragment's back handling.
 */
package app.room.ui

import app.room.dialog.MessageDialog

class BackPressedAction(private val f: BaseRoomFragment) :
    Function1<MessageDialog, Unit> {
    override fun invoke(p1: MessageDialog) {
        f.onBackPressed()
    }
}
