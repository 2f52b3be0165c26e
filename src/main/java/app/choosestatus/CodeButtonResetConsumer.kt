/*
 * RxJava Consumer doing the same tiv_code button reset as CodeButtonResetAction, for a value that
 * is expected to be a Throwable.
 */
package app.choosestatus

import android.view.View
import app.util.AppUtils
import com.yy.comm.widget.TextItemView
import com.yy.eco.R
import io.reactivex.functions.Consumer

class CodeButtonResetConsumer<T>(private val owner: VerificationPhoneFragment) :Consumer<T>{
    override fun accept(t: T) {
        // The argument must be a Throwable at runtime; any other value throws ClassCastException
        // here, before the button is reset.
        val t = t as Throwable
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.visibility = View.VISIBLE
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightProgressBar?.visibility =View.GONE
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.text = AppUtils.getString2(com.jubens.R.string.get_code)
        owner.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.isEnabled = true

    }
}
