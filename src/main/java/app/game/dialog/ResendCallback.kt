/*
 * Callback that receives a count and always dismisses the dialog. When the count is zero, it first
 * hides the host's send button and, for a resend, shows a toast.
 */
package app.game.dialog

import android.view.View
import android.widget.TextView
import app.push.net.showToast
import com.yy.eco.R.id
import com.yy.eco.ui.game.widget.MaterialSendBaseView

class ResendCallback(
    private val host: MaterialSendBaseView,
    private val isResent: Boolean,
    private val dialog: SelectAvatarDialog
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        if(count == 0) {
            val btnSend = host.findViewById<TextView>(id.btn_send)
            btnSend.visibility = View.GONE
            if(isResent){
                showToast("已重发")
            }

        }

        // A nonzero count reaches here too, so the dialog closes without the button being hidden.
        dialog.dismissAllowingStateLoss()
    }
}
