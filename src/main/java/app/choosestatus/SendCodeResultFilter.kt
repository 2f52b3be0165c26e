/*
 * Filters send-code responses so that only successful ones go on to start the countdown.
 */
package app.choosestatus

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.comm.widget.TextItemView
import com.yy.eco.R
import io.reactivex.functions.Predicate
import app.util.AppUtils
import app.push.net.ViewUtils

class SendCodeResultFilter(private val host: VerificationPhoneFragment) : Predicate<Any> {

    override fun test(it: Any): Boolean {
        val resp = it as NetworkResponse.SendMsgResp
        // On success, the resend text is disabled so another code cannot be requested during the
        // countdown, and the keyboard opens on the code input.
        if (resp.errorCode == 0) {
            host.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.isEnabled = false
            AppUtils.showKeyboard(host.view?.findViewById<TextItemView>(R.id.tiv_code)?.inputEditView)
            return true
        } else {
            // On failure, the spinner is swapped back for the text and the error is shown as a
            // toast. Returning false stops this response here.
            host.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightProgressBar?.visibility = View.GONE
            host.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.visibility = View.VISIBLE
            ViewUtils.showToast(resp.errorMessage)
        }
        return false
    }
}
