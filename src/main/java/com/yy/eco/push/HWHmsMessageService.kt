/*
 * Handles Huawei HMS push callbacks. Each incoming message's data is turned into a string and
 * passed to ViewUtils.handlePushData. Each new non-blank token is uploaded to the server in an
 * UpdateApnsTokenReq, together with the device id, brand and model.
 */
package com.yy.eco.push

import android.os.Build
import android.os.Bundle
import app.util.AppUtils
import app.util.Logger
import app.util.SafeObserver
import app.network.api.RequestSender
import app.push.UpdateTokenCallback
import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * @description 华为推送服务
 */
class HWHmsMessageService : HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Logger.d(
            "HWHmsMessageService", "================ onMessageReceived ${
        JSON.toJSONString(
            message
        )
        }"
        )
        val data = message.data.toString()
        ViewUtils.handlePushData(data)
    }

    /**
     * 当服务器我们的SDK返回Token时，通过此接口回调返回。
     * 可以获取token后上传给业务服务器。
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        Logger.d("HWHmsMessageService", "have received refresh token $token")
        // Null, empty and whitespace-only tokens stop here, so nothing is uploaded for them.
        if (token.isNullOrBlank()) return
        Logger.log("updatePushToken token $token")
        // This builds the same request as the Xiaomi register path, so both vendors report tokens
        // to the server in one shape.
        val req = NetworkRequest.UpdateApnsTokenReq().apply {
            apnsToken = token
            phoneIMEI = AppUtils.getDeviceId()
            phoneBrand = Build.BRAND
            phoneModel = Build.MODEL
        }
        // The response, success or error, goes to UpdateTokenCallback wrapped in a SafeObserver.
        RequestSender.sendRequest(req, NetworkResponse.UpdateApnsTokenResp::class.java)
            .subscribe(SafeObserver(UpdateTokenCallback))
    }
}
