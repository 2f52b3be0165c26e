/*
 * Shows a fixed write-off tip dialog from its layout, with a single OK button that dismisses it
 * even after state has been saved.
 */
package app.coupon.dialog

import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import com.yy.eco.R

class CouponWriteOffDialog : BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_coupon_write_off_tip
    }

    override fun initData() {
        super.initData()

        requireView().findViewById<TextView>(R.id.btn_ok).also {
            ViewUtils.onClick(it) {
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
