/*
 * Collects a real name and an identity number and submits them for verification. A data binding
 * ties the layout to an IdentityForm, and the OK button sends the form's current values.
 * IdentityVerifiedConsumer closes the dialog only when the reply succeeds. The dialog cannot be
 * cancelled by back press or by touching outside, so it closes only through the close button or a
 * successful verification.
 */
package ui.dialog.auth

import android.widget.Button
import android.widget.ImageView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.RealNameAuthDialogBinding
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class RealNameAuthDialog : BaseDialogFragment() {
    val form = IdentityForm()

    override fun setLayoutId() = com.jubens.R.layout.dialog_real_name_auth

    override fun initData() {
        val binding = RealNameAuthDialogBinding.bind(mRootView)
        // The request built on OK reads the fields of this same form object, so whatever the
        // binding has written into it is what gets sent.
        binding.model = form

        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }

        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
            // Each tap builds a new request from the form values at that moment.
            val postReq = NetworkRequest.MyIdentityVerifiedReq().apply {
                actualName = form.actualName
                identityNumber = form.identityNumber
            }
            RequestSender.sendRequest(postReq, NetworkResponse.MyIdentityVerifiedResp::class.java)
                .subscribe(SafeObserver(IdentityVerifiedConsumer(this@RealNameAuthDialog)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }

    /**
     * Both fields start as empty strings and are sent as they are if the user enters nothing.
     */
    class IdentityForm {
        var actualName = ""
        var identityNumber = ""
    }
}
