/*
 * Sorts a scanned string by URL fragments and routes it. Codes that need a server check send a
 * request, and a matching callback handles the reply. Plain web links open in a web view at once,
 * and anything else is rejected.
 */
package app.qrcode

import android.content.Context
import android.webkit.URLUtil

import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.model.CouponController
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.CommWebViewActivity

import app.network.api.RequestSender
import app.util.AppUtils
import app.util.SafeObserver

/**
 * 解析扫描二维码结果, 跳转页面
 */
fun handleQrCode(context: Context, qr: String, finishCallback: (errorCode: Int) -> Unit): Boolean {
    // 12: 剧本码, 13: 渠道码, 14: 店铺码, 15: 优惠券, 20: 网页, 0: 无法识别
    val type = when {
        // Order matters here. A "/r/" link with "&type=1" is a script code even if it also holds
        // "/r/off". "/r/off" must be tested before bare "/r/", or coupon links would become
        // channel codes.
        qr.contains("/r/") && qr.contains("&type=1") -> 12
        qr.contains("/r/off") -> 15
        qr.contains("/r/") -> 13
        qr.contains("/s/") -> 14
        // This check is reached only when no fragment matched, so an http link containing "/s/" is
        // still a store code.
        URLUtil.isNetworkUrl(qr) -> 20
        else -> 0
    }
    when (type) {
        12 -> {
            val req = NetworkRequest.ScanScriptQrcodeReq()
            req.qrCodeUrl = qr
            RequestSender.sendRequest(req, NetworkResponse.ScanScriptQrcodeResp::class.java)
                .subscribe(SafeObserver(ScriptQrcodeCallback(finishCallback, context)))
        }
        13 -> {
            val req1 = NetworkRequest.ScanChannelQrcodeReq()
            req1.qrCodeUrl = qr
            RequestSender.sendRequest(req1, NetworkResponse.ScanChannelQrcodeResp::class.java)
                .subscribe(SafeObserver(ChannelQrcodeCallback(finishCallback, context)))
        }
        14 -> {
            val req2 = NetworkRequest.ScanStoreQrcodeReq()
            req2.qrCodeUrl = qr
            RequestSender.sendRequest(req2, NetworkResponse.ScanStoreQrcodeResp::class.java)
                .subscribe(SafeObserver(StoreQrcodeCallback(finishCallback, context)))
        }
        15 -> {
            CouponController.scanUserStoreCouponQrCode(UserCenter.getInstance().userId, qr).subscribe(
                SafeObserver(
                    CouponQrcodeCallback(finishCallback, context)
                )
            )
        }
        20 -> {
            CommWebViewActivity.start(context, qr)
            finishCallback(0)
            AppUtils.asAppActivity(context)?.finish()
        }
        else -> return false
    }
    // True means the code was recognized. For request cases, finishCallback runs later, when the
    // reply arrives. On false it is never called.
    return true
}
