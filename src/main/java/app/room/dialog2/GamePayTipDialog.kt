/*
 * Shows a fixed pay tip layout whose OK button only dismisses the dialog.
 */
package app.room.dialog2

import android.widget.Button
import com.jubens.R
import app.ui.base.dialog.BaseDialogFragment
import app.push.net.ViewUtils

class GamePayTipDialog : BaseDialogFragment() {
    override fun initData() {
        super.initData()
        // The button id comes from com.yy.eco.R while the layout comes from com.jubens.R, so the
        // layout must contain a view with this id.
        ViewUtils.onClick(requireView().findViewById<Button>(com.yy.eco.R.id.btn_ok)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return R.layout.layout_game_pay_tip
    }
}
