/*
 * On each countdown tick, shows the get-code label again, hides the spinner and writes the tick as
 * seconds.
 */
package app.choosestatus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jubens.R
import app.util.AppUtils
import io.reactivex.functions.Consumer

class CountdownConsumer2<T>(private val owner: CreatorApplyFragment) : Consumer<T> {
    override fun accept(o: T) {
        val aLong = o as Long

        owner.view?.findViewById<TextView>(R.id.text_get_code)?.visibility = View.VISIBLE
        owner.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        // Math.abs makes negative ticks positive, so -59 shows as 59 followed by the seconds
        // string.
        owner.view?.findViewById<TextView>(R.id.text_get_code)?.text = Math.abs(aLong).toString() + AppUtils.getString2(R.string.second)

    }

}
