/*
 * RxJava Action that restores the verification-code button in the owner's tiv_code item: the label
 * is shown and enabled with the get-code text, and the progress spinner is hidden.
 */
package app.choosestatus

import android.view.View
import app.util.AppUtils
import com.yy.comm.widget.TextItemView
import com.yy.eco.R
import io.reactivex.functions.Action

class CodeButtonResetAction(private val owner: VerificationPhoneFragment):Action {

    override fun run() {
        // Every step goes through owner.view?, so once the fragment's view is gone the reset does
        // nothing.
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.visibility = View.VISIBLE
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightProgressBar?.visibility =View.GONE
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.text = AppUtils.getString2(com.jubens.R.string.get_code)
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.isEnabled = true
    }
}
