/*
 * Shows each countdown tick in the code row's right-hand text and hides the progress spinner.
 */
package app.choosestatus

import android.view.View
import app.util.AppUtils
import com.jubens.R as AppR
import com.yy.comm.widget.TextItemView
import com.yy.eco.R
import io.reactivex.functions.Consumer
import kotlin.math.abs

class CountdownTextConsumer(private val host: VerificationPhoneFragment) : Consumer<Long> {
    override fun accept(t: Long?) {
        host.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.visibility = View.VISIBLE
        host.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightProgressBar?.visibility = View.GONE
        // Ticks from ExpireCountdownMapper are negative, so abs turns them into a falling count:
        // -59 shows as 59 and -1 as 1. A null tick throws here.
        host.view?.findViewById<TextItemView>(R.id.tiv_code)?.rightTextView?.text = "${abs(t!!)}${AppUtils.getString2(AppR.string.second)}"
    }

}
