/*
 * Confirm-dialog action that opens the phone dialer with the intention's mobile number filled in,
 * then dismisses the dialog.
 */
package app.room.dialog

import android.content.Intent
import android.net.Uri

class CallDialAction(val outer: IntentionOwner) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + outer.intention.mobile)
        outer.owner.context.startActivity(intent)
        dialog.dismissAllowingStateLoss()
    }
}
