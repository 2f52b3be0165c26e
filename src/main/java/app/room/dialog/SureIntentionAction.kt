/*
 * Confirm-dialog action that asks the server to confirm the chosen intention DM for the current
 * game, handing the dialog to the response consumer so it can close it.
 */
package app.room.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest

class SureIntentionAction(val outer: IntentionOwner) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        val dm = NetworkRequest.sureIntentionDm()
        // id comes from the owner's game data and intentionDmId from the intention being
        // confirmed.
        dm.id = outer.model.data.id
        dm.intentionDmId = outer.intention.id
        val result = RequestSender.sendRequest(
                "store",
                "storeOrganizingGame",
                "sureIntentionDm",
                dm,
                ObjectResponseTypeRef()
        )
        result.subscribe(SafeObserver(SureIntentionConsumer<Any>(this@SureIntentionAction, dialog)))
    }
}
