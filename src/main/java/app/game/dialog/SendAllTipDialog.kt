/*
 * A tip dialog whose OK button dismisses it, allowing state loss. initData finds the button
 * through requireView, so the view must already exist.
 */
package app.game.dialog

import android.widget.Button
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import com.yy.eco.R

class SendAllTipDialog : BaseDialogFragment() {
    override fun setLayoutId(): Int = R.layout.dialog_game_send_all_tip
    override fun initData() {
        super.initData()

        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
