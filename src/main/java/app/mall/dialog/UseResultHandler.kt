/*
 * Handles the server reply to an equip request from PackGoodsDetailDialog: error code 0 shows a
 * success toast, closes the dialog and posts the item on the "PackGoods" channel; any other code
 * toasts the server's message.
 */
package app.mall.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

internal class UseResultHandler<T>(private val owner: PackGoodsDetailDialog) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws unless the handler is subscribed to a UseOrnamentGoodsReqResp stream.
        val resp = t as NetworkResponse.UseOrnamentGoodsReqResp
        if (resp.errorCode == 0) {
            ViewUtils.showToast("使用成功")
            owner.dismissAllowingStateLoss()

            LiveEventBus.get<Any>("PackGoods").post(owner.goodsVO)
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
