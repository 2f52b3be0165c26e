/*
 * Shows a MessageDialog with its own layout plus a flag image chosen by the caller.
 */
package app.room.dialog

import com.jubens.R
import kotlinx.android.synthetic.main.dialog_game_pop_bug.*

class BugReportDialog : MessageDialog() {

    // Read only in initData, so assign it before the dialog is shown.
    var flagResId = 0

    override fun initData() {
        super.initData()
        image_flag.setImageResource(flagResId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_pop_bug
    }
}
