package app.room.dialog2

import android.view.View
import android.widget.TextView
import app.ui.base.dialog.BaseDialogFragment
import com.jubens.R

/**
 * A success notice with its text only, which closes itself after two seconds.
 */
class AutoDismissDialog(private val desc: String) : BaseDialogFragment() {

    override fun setLayoutId(): Int = R.layout.dialog_dm_submit_success

    override fun initData() {
        mRootView.findViewById<TextView>(R.id.text_title).visibility = View.GONE
        mRootView.findViewById<View>(R.id.btn_ok).visibility = View.GONE
        mRootView.findViewById<TextView>(R.id.text_desc).text = desc
        mRootView.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 2000)
    }
}
