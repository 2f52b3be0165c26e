/*
 * Shows each countdown tick on a ChangePhoneFragment's code text and hides its progress bar; each
 * view lookup is skipped when the fragment has no view.
 */
package app.choosestatus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.jubens.R
import app.util.AppUtils
import io.reactivex.functions.Consumer

class CountdownConsumer<T>(private val owner: ChangePhoneFragment) :
    Consumer<T> {
    override fun accept(aLong: T) {
        owner.view?.findViewById<TextView>(R.id.text_get_code)?.visibility = View.VISIBLE
        owner.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        // Each tick is cast to Long, so other types throw, and abs shows -5 as 5.
        owner.view?.findViewById<TextView>(R.id.text_get_code)?.text =
            java.lang.Math.abs(aLong as Long)
                .toString() + AppUtils.getString2(R.string.second)
    }
}
