/*
 * Handles the logout row click by showing a confirmation dialog whose confirm action is a
 * CancelAccountConfirmListener built from this listener.
 */
package app.choosestatus

import android.view.View
import com.yy.comm.R.string
import app.push.net.ViewUtils
import app.util.AppUtils
import app.ui.ConfirmDialog

class AccountSafetyLogoutClickListener(owner: AccountSafetyFragment) :
    (View) -> Unit {

    val owner: AccountSafetyFragment = owner

    override fun invoke(view: View) {
        val activity = ViewUtils.getActivity(owner)
        // Any dialog the activity already holds is dismissed before the new one is stored in
        // activity.alertDialog, so the activity keeps at most one.
        activity.dismissAlertDialog()
        ConfirmDialog(
            activity,
            "你真的要注销账号吗？",
            "",
            AppUtils.getString2(string.ok),
            AppUtils.getString2(string.cancel),
            null, CancelAccountConfirmListener(this)
        ).also { activity.alertDialog = it }.show()
    }
}
