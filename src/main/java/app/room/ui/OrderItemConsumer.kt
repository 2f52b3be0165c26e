/*
 * Decides what happens when a player asks to get ready, based on the order-item reply. A
 * successful reply with an unpaid, positive amount opens the room-ready dialog, with payment as
 * its confirm step. Any other successful reply sends the ready request straight away, and a failed
 * reply shows its error message.
 */
package app.room.ui

import android.view.View
import app.push.net.ViewUtils
import app.room.dialog2.RoomReadyInfoDialog
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.RoomViewModel
import io.reactivex.functions.Consumer

class OrderItemConsumer(private val viewModel: RoomViewModel, private val view: View, private val callback: ((Int) -> Unit)?) : Consumer<Any> {
    override fun accept(resp: Any) {
        resp as NetworkResponse.GetOrderItemResp
        if (resp.errorCode == 0) {
            // Both conditions must hold: a payFlag of 0 with a payAmount of 0 skips payment and
            // readies at once.
            if (resp.payFlag == 0 && resp.payAmount > 0) {
                RoomReadyInfoDialog(viewModel.roomLiveData.value !!, resp)
                    .apply {
                        onConfirm = WeChatPayAction(resp)
                    }.show((view.context as BaseActivity).supportFragmentManager, "RoomReadyInfoDialog")
            }else{
                viewModel.sendReady(callback)
            }
        }else{
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}
