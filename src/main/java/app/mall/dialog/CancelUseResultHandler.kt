/*
 * Handles the server reply to an unequip request from PackGoodsDetailDialog: error code 0 shows a
 * success toast, closes the dialog and posts the item on the "PackGoods" event channel; any other
 * code toasts the server's message.
 */
package app.mall.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

internal class CancelUseResultHandler<T>(private val owner: PackGoodsDetailDialog) : Consumer<T> {
    override fun accept(t: T) {
        // T is generic only in name, because this cast throws unless the handler is subscribed to
        // a CancelUseOrnamentResp stream.
        val resp = t as NetworkResponse.CancelUseOrnamentResp
        if (resp.errorCode == 0) {
            ViewUtils.showToast("卸下成功")
            owner.dismissAllowingStateLoss()

            LiveEventBus.get<Any>("PackGoods").post(owner.goodsVO)
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
