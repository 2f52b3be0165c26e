/*
 * Message dialog whose cancel button can be hidden; initData reads the flag and removes that
 * button before the base setup runs.
 */
package app.room.dialog

import android.view.View
import android.widget.Button
import com.yy.eco.R

/**
 * 可隐藏取消按钮的信息对话框
 */
class CancelButtonFragment : MessageDialog() {

    /**
     * Starts true, so the cancel button stays hidden unless this is set false before initData.
     */
    var hideCancel = true

    /** Shows only the OK button, under the given title. */
    fun hideCancel(title: String) = apply {
        hideCancel = true
        this.title = title
    }

    override fun initData() {
        if(hideCancel) {
            val btnCancel = requireView().findViewById<Button>(R.id.btn_cancel)
            btnCancel.visibility = View.GONE
        }
        super.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
