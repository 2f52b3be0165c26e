/*
 * Decides whether a send-code response starts the countdown. On errorCode 0 it disables the
 * get-code button and opens the keyboard on the SMS field. Any other code puts the button back,
 * toasts the error and returns false, so the filter drops the response.
 */
package app.login

import android.view.View
import app.push.net.ViewUtils
import app.util.AppUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Predicate
import kotlinx.android.synthetic.main.fragment_login_kt.*

internal class SendCodeResultPredicate(private val fragment: PhoneLoginFragment) :
    Predicate<NetworkResponse.SendMsgResp> {
    override fun test(sendMsgResp: NetworkResponse.SendMsgResp): Boolean {
        return if (sendMsgResp.errorCode == 0) {
            fragment.text_get_code.isEnabled = false
            AppUtils.showKeyboard(fragment.edit_sms)
            true
        } else {
            fragment.progress_bar.visibility = View.GONE
            fragment.text_get_code.visibility = View.VISIBLE
            ViewUtils.showToast(sendMsgResp.errorMessage)
            false
        }
    }
}
