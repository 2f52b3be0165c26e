/*
 * Handles the code-check response: on success it pushes the next screen chosen by the fragment's
 * mode, otherwise toasts the error.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class VerifyCodeConsumer<T>(private val owner: VerificationPhoneFragment.PhoneViewModel) : Consumer<T> {
    override fun accept(o: T) {
        val resp = o as NetworkResponse.MyCheckVerificationCodeResp

        if (resp.errorCode == 0) {
            // Mode 0 passes the checked code on to ChangePhoneFragment; any other mode opens
            // RealNameAuthFragment. A null nav controller pushes nothing.
            if (owner.fragment.mode == 0) {
                ViewUtils.findNavController(owner.fragment)?.pushFragment(ChangePhoneFragment(resp.verificationCode))
            } else {
                ViewUtils.findNavController(owner.fragment)?.pushFragment(RealNameAuthFragment())
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}
