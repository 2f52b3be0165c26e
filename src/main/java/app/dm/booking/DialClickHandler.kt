/*
 * Acts as a confirm-dialog callback: it opens the phone dialer prefilled with the host's store
 * mobile number, then dismisses the dialog even after state was saved.
 */
package app.dm.booking

import android.content.Intent
import android.net.Uri
import app.room.dialog.ConfirmDialog

class DialClickHandler(private val host: DmOrgDetailFragment.OrgDetailState) :
    (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        val intent = Intent("android.intent.action.DIAL").apply {
            data = Uri.parse("tel:${host.storeMobile}")
        }
        host.fragment.context?.startActivity(intent)
        dialog.dismissAllowingStateLoss()
    }
}
