/*
 * Routes an add-order response to a payment path. When errorCode is zero and payAmount is above
 * zero, it pays through WeChat, except for story-running scripts whose room settings choose a
 * payMode other than 1, which get a QR pay dialog. When payAmount is zero or less, it starts
 * polling instead. A non-zero errorCode hides the loading dialog and toasts the server message.
 */
package app.script.detail

import android.view.View
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.room.dialog2.PayQrDialog
import app.room.dialog2.RoomSettingDialog
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.ScriptDetailViewModel
import io.reactivex.functions.Consumer

class OrderResultConsumer<T>(
    val viewModel: ScriptDetailViewModel,
    val dialogHost: RoomSettingDialog.RoomSettings,
    val view: View
) : Consumer<T> {
    override fun accept(rspAny: T) {
        val resp = rspAny as NetworkResponse.AddOrderResp
        if (resp.errorCode == 0) {
            // For example, payAmount 0 skips payment and polls, while payAmount 500 on a
            // story-running script with payMode 2 shows PayQrDialog.
            if (resp.payAmount > 0) {
                if (GameRoomHelper.isStoryRunningType(viewModel.scriptDetail!!.type.toInt())) {
                    if (dialogHost.payMode == 1) {
                        viewModel.payWithWeChat(
                            view.context,
                            resp.wXParamsMap,
                            resp.orderNo
                        )
                    } else {
                        // Only this QR branch and the error branch hide the loading dialog in this
                        // class, and both need view.context to be a BaseActivity.
                        val baseActivity = view.context as BaseActivity
                        baseActivity.hideLoadingDialog()
                        val dialog = PayQrDialog(resp)
                        dialog.show(viewModel.childFragmentManager, "RoomScanQRDialog")
                    }
                } else {
                    viewModel.payWithWeChat(
                        view.context,
                        resp.wXParamsMap,
                        resp.orderNo
                    )
                }
            } else {
                viewModel.startPolling()
            }
        } else {
            val baseActivity = view.context as BaseActivity
            baseActivity.hideLoadingDialog()
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}
