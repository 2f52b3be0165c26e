/*
 * Shows a role tip that closes either from its close icon or on its own 5.5 seconds after it
 * starts, using a delayed task on the main thread.
 */
package app.game.dialog

import android.widget.ImageView
import app.ui.base.dialog.BaseDialogFragment
import app.push.net.ViewUtils
import app.util.EventDispatcher
import com.yy.eco.R

class RoleTipDialog : BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_role_tip
    }

    override fun initData() {
        super.initData()
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.ic_close)){
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        EventDispatcher.getInstance().postOnMainThread(dismissTask, 5500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending timer so it does not fire after the dialog is destroyed.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(dismissTask)
    }

    private val dismissTask: Runnable = (object : Runnable {
        override fun run() {
            // Any exception from dismissing is swallowed, so it does not propagate out of the
            // main-thread callback.
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    })
}
