/*
 * A confirmation dialog that back and outside taps cannot close, since this is set on each start.
 * The only way out is the OK button, which hands the dialog to onConfirm, so that callback has to
 * dismiss it.
 */
package app.mine.labels

import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import com.yy.eco.R

class SubmitSuccessDialog : BaseDialogFragment() {

    override fun setLayoutId() = com.jubens.R.layout.dialog_dm_submit_success
    var onConfirm: ((SubmitSuccessDialog) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun initData() {
        super.initData()
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.btn_ok)) {
            onConfirm?.invoke(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
