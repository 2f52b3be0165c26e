/*
 * Asks for confirmation before cancelling an organizing game, then sends the cancelOrganizingGame
 * request for the fragment's current data id. The response goes to CancelOrganizingGameConsumer
 * together with the open dialog. The action keeps a reference to this listener, so the consumer
 * can reach the fragment as outer.listener.fragment.
 */
package app.dm.booking

import android.view.View
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import app.room.dialog.ConfirmDialog
import app.network.api.RequestSender
import app.util.SafeObserver

class CancelOrganizingClickListener(val fragment: IntentionDmDetailFragment):View.OnClickListener {
    override fun onClick(view: View?) {
        ConfirmDialog().apply {
            desc = "确定要取消这次组局吗？"
            descColor =R.color.theme_text_color_131419
            // The dialog itself is handed to the action, so it stays open until the consumer
            // dismisses it on success.
            setOkCallback(ConfirmCancelDialogAction(this@CancelOrganizingClickListener))

        }.show(fragment.childFragmentManager,"CommPopDialog")
    }

    class ConfirmCancelDialogAction(val listener: CancelOrganizingClickListener):(ConfirmDialog)->Unit {
        override fun invoke(dialog: ConfirmDialog) {
            val req2 = NetworkRequest.cancelOrganizingGame()
            // fragment.data is lateinit; this listener is only attached in the detail query's
            // success branch, after data has been assigned.
            req2.organizingGameId = listener.fragment.data.id
            RequestSender.sendRequest(
                "store",
                "storeOrganizingGame",
                "cancelOrganizingGame",
                req2,
                SignupResponseTypeRef()
            ).subscribe(SafeObserver(
                CancelOrganizingGameConsumer<Any>(outer = this@ConfirmCancelDialogAction, dialog = dialog)
            ))
        }
    }
}
