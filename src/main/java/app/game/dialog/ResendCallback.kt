package app.game.dialog

import android.view.View
import android.widget.TextView
import app.push.net.showToast
import com.yy.eco.R.id

class ResendCallback(private val host: ResendDialogHost, private val dialog: ResendDialog) : (Int) -> Unit {
    /**
     * A count of 0 hides the send button and, if a resend happened, confirms it; every call
     * dismisses the dialog.
     */
    override fun invoke(count: Int) {
        if(count == 0) {
            val btnSend = host.owner.findViewById<TextView>(id.btn_send)
            btnSend.visibility = View.GONE
            if(host.isResent){
                showToast("已重发")
            }

        }

        dialog.dismissAllowingStateLoss()
    }
}
