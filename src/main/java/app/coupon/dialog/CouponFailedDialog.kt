/*
 * Shows a one-button tip dialog whose description is held in `text`, and saves and restores that
 * text across recreation; OK dismisses it even after state has been saved.
 */
package app.coupon.dialog

import android.os.Bundle
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import com.yy.eco.R

class CouponFailedDialog(
    var text: String = ""
) : BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_coupon_write_off_failed_tip
    }

    override fun initData() {
        super.initData()

        requireView().findViewById<TextView>(R.id.text_desc).also {
            it.text = text
        }

        requireView().findViewById<TextView>(R.id.btn_ok).also {
            ViewUtils.onClick(it) {
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated fragment is rebuilt through its no-argument constructor, so `text` starts as
        // "" and gets its value back only from this bundle.
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("text", "")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("text", text)

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
