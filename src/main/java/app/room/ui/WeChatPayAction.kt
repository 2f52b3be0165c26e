/*
 * Starts a WeChat payment from the parameters of an order response, as a callback that receives a
 * ready-info dialog state without using it. It registers the app, checks that WeChat is installed,
 * copies the known parameter keys into a PayReq and sends it. A missing client, a rejected send or
 * any exception ends in a toast.
 */
package app.room.ui

import app.push.net.showToast
import app.room.dialog2.RoomReadyInfoDialog
import app.util.AppUtils
import com.jubens.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yy.eco.model.http.bean.NetworkResponse

class WeChatPayAction(private val resp: NetworkResponse.GetOrderItemResp) :
    (RoomReadyInfoDialog.ReadyInfoState) -> Unit {
    override fun invoke(state: RoomReadyInfoDialog.ReadyInfoState) {
        try {
            val appContext = AppUtils.getAppContext()
            val wxApi = WXAPIFactory.createWXAPI(appContext, WXEntryActivity.getAppId())
            // The app is registered under the same app id before sendReq so the request can be
            // sent.
            wxApi.registerApp(WXEntryActivity.getAppId())
            if (wxApi.isWXAppInstalled()) {
                val req = PayReq()
                if (resp.wXParamsMap != null) {
                    // Null keys are skipped and unknown keys ignored; only the seven named keys
                    // fill PayReq fields, and a key that is absent leaves its field unset.
                    for (key in resp.wXParamsMap.keys) {
                        if (key == null) {
                            continue
                        }
                        when (key) {
                            "partnerId" -> req.partnerId = resp.wXParamsMap[key]
                            "prepayId" -> req.prepayId = resp.wXParamsMap[key]
                            "package" -> req.packageValue = resp.wXParamsMap[key]
                            "sign" -> req.sign = resp.wXParamsMap[key]
                            "timeStamp" -> req.timeStamp = resp.wXParamsMap[key]
                            "appId" -> req.appId = resp.wXParamsMap[key]
                            "nonceStr" -> req.nonceStr = resp.wXParamsMap[key]
                            else -> {

                            }
                        }
                    }
                }
                // sendReq returning false means the request could not be sent, which the user sees
                // as a toast.
                if (!wxApi.sendReq(req)) {
                    "启用微信支付失败".showToast()
                }
            } else {
                "您还未安装微信客户端".showToast()
            }
        } catch (e: Exception) {
            // 处理异常
            "启用微信支付失败".showToast()
        }
    }

}
