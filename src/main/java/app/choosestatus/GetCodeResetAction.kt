/*
 * Does the same get-code reset as GetCodeErrorConsumer, but as an Action for stream callbacks that
 * carry no value.
 */
package app.choosestatus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.util.AppUtils
import com.jubens.R as AppR
import com.yy.eco.R
import io.reactivex.functions.Action

class GetCodeResetAction(private val host: CreatorApplyFragment) : Action {

    override fun run() {
        // All four updates do nothing when the fragment has no view, so running this after the
        // view is destroyed is harmless.
        host.view?.findViewById<TextView>(R.id.text_get_code)?.setVisibility(View.VISIBLE)
        host.view?.findViewById<ProgressBar>(R.id.progress_bar)?.setVisibility(View.GONE)
        host.view?.findViewById<TextView>(R.id.text_get_code)
                ?.setText(AppUtils.getString2(AppR.string.get_code))
        host.view?.findViewById<TextView>(R.id.text_get_code)?.setEnabled(true)

    }
}
