/*
 * On success dismisses the dialog and switches the detail page to cancel visible and sign-up
 * hidden, the same pair DmOrgDetailFragment shows for enrollStatus 1; on failure it shows the
 * server message and keeps the dialog open.
 */
package app.dm.booking

import android.view.View
import android.widget.Button
import app.room.dialog.ConfirmDialog
import app.push.net.ViewUtils
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R
import io.reactivex.functions.Consumer

class SignUpResultConsumer<T>(  val action:InsertIntentionAction,
                              val dialog: ConfirmDialog)  : Consumer<NetworkResponse2<T>> {
    override fun accept(obj:NetworkResponse2<T>) {
        if (obj.errorCode == 0) {
            // dismissAllowingStateLoss avoids an exception if the host has already saved its
            // state.
            dialog.dismissAllowingStateLoss()
            var btnCancel=action.state.fragment.requireView().findViewById<Button>(R.id.btn_cancel)
            btnCancel.visibility=View.VISIBLE
            var btnSignUp=action.state.fragment.requireView().findViewById<Button>(R.id.btn_sign_up)
            btnSignUp.visibility=View.GONE
        } else {
            ViewUtils.showToast(obj.errorMessage)
        }
    }
}
