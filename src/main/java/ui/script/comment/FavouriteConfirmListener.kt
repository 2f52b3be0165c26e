/*
 * Confirm handler that removes a script from the user's favourites. It closes the dialog and
 * broadcasts a CollectEvent only when the server answers with errorCode 0.
 */
package ui.script.comment

import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.ConfirmDialog
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.CollectEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.widget.ScriptItemDeleteView
import io.reactivex.functions.Consumer

class FavouriteConfirmListener(private val holder: ScriptItemDeleteView.DeleteClickHandler) : ConfirmDialog.ConfirmListener {
    override fun doConfirm(dialog: ConfirmDialog) {
        val req = NetworkRequest.favouriteOrCancelScriptReq().apply {
            scriptId = holder.vo.id
            // scriptFlag 0 maps to type 0; any other value maps to 1.
            type = if (holder.vo.scriptFlag == 0) 0 else 1
            favouriteFlag = 0
        }
        RequestSender.sendRequest(req, NetworkResponse.favouriteOrCancelScriptResp::class.java)
            .subscribe(SafeObserver(Consumer { result: Any ->
                val resp = result as NetworkResponse.favouriteOrCancelScriptResp
                // On failure the dialog stays open and the server's message is shown.
                if (resp.errorCode == 0) {
                    dialog.dismiss()
                    ViewUtils.showToast("取消收藏成功")
                    // Posted with false so other screens observing CollectEvent can drop this
                    // script from their favourites.
                    val event = CollectEvent.getInstance(holder.vo.id, false)
                    LiveEventBus.get(CollectEvent::class.java).post(event)
                } else {
                    ViewUtils.showToast(resp.errorMessage)
                }
            }))
    }
}
