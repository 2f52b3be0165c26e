/*
 * Invoked with a ConfirmDialog, sends insertIntentionDm for the displayed organized game and hands
 * the result, together with this action and the dialog, to SignUpResultConsumer.
 */
package app.dm.booking

import app.room.dialog.ConfirmDialog
import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest

class InsertIntentionAction(val state:DmOrgDetailFragment.OrgDetailState) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        RequestSender.sendRequest(
            "store",
            "storeOrganizingGameIntentionDm",
            "insertIntentionDm",
            NetworkRequest.insertIntentionDm().apply {
                // getOrgGame throws until the detail response has loaded.
                this.organizingGameId = state.fragment.getOrgGame().id
            },
            ResponseType()
        ).subscribe(SafeObserver<NetworkResponse2<Any>>(SignUpResultConsumer<Any>(this,dialog)))
    }
}
