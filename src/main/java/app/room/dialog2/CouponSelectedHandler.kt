/*
 * Handles a coupon choice from the bottom web dialog: it closes that dialog, stores the code as
 * the room settings' extraInfo, and asks the mall service to price the script with that code as
 * the card key. The reply goes through a SafeObserver to ScriptCostCallback, along with the coupon
 * title. The class is a function object, so it can be passed anywhere a three-argument callback is
 * expected.
 */
package app.room.dialog2

import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mall.http.MallHttpManager
import com.yy.eco.ui.mall.http.XmallNetworkRequest
import com.yy.eco.ui.mall.http.XmallNetworkResponse
import com.yy.eco.ui.room.widget.GameWebViewBottomDialog

class CouponSelectedHandler(
    ref: CouponTokenConsumer<*>,
    token: NetworkResponse.GetH5TokenResp
) : (GameWebViewBottomDialog, String, String) -> Unit {

    val ref = ref.owner

    override fun invoke(d: GameWebViewBottomDialog, title: String, code: String) {
        d.dismissAllowingStateLoss()
        //设置优惠参数
        if (code.isNotBlank()) {
            ref.dialog.settings.extraInfo = code
        } else {
            ref.dialog.settings.extraInfo = ""
        }
        MallHttpManager.sendRequest(
            XmallNetworkRequest.getScriptCostReq().apply {
                    cardKey = ref.dialog.settings.extraInfo
                    scriptId = ref.scriptDetail.scriptId
                    storeId = ref.dialog.store?.id
                    originalCost = ref.scriptDetail.formatCost
                    orderId = ref.dialog.createTime
                    strMode = ref.dialog.settings.roleMode
                },
            XmallNetworkResponse.getScriptCostResp::class.java
        ).subscribe(SafeObserver(ScriptCostCallback(this, title)))
    }

}
