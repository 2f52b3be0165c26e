/*
 * Handles Xiaomi MiPush callbacks. Register results, pass-through messages, notification clicks
 * and arrivals are only logged after the base class runs. onCommandResult acts only on the
 * "register" command. On result code 0 it uploads the returned token, taken from the first command
 * argument, with the device id, brand and model. On any other code it sends the same request with
 * an empty token. Both responses go to UpdateTokenCallback.
 */
package com.yy.eco.push

import android.content.Context
import android.os.Build
import app.util.AppUtils
import app.util.Logger
import app.util.SafeObserver
import app.network.api.RequestSender
import app.push.UpdateTokenCallback
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class XiaomiPushReceiver : PushMessageReceiver() {

    companion object {
        val TAG = XiaomiPushReceiver::class.java.simpleName
    }

    override fun onReceiveRegisterResult(
        context: Context, miPushCommandMessage: MiPushCommandMessage
    ) {
        super.onReceiveRegisterResult(context, miPushCommandMessage)
        Logger.d(
            TAG, "[onReceiveRegisterResult] miPushCommandMessage $miPushCommandMessage"
        )
    }

    override fun onReceivePassThroughMessage(
        context: Context,
        miPushMessage: MiPushMessage
    ) {
        super.onReceivePassThroughMessage(context, miPushMessage)
        val msg: String = miPushMessage.content
        Logger.d(TAG, "[onReceivePassThroughMessage] message=$msg")
    }

    override fun onNotificationMessageClicked(
        context: Context,
        miPushMessage: MiPushMessage
    ) {
        super.onNotificationMessageClicked(context, miPushMessage)
        Logger.d(
            TAG, "[onNotificationMessageClicked] message=$miPushMessage"
        )
    }

    override fun onNotificationMessageArrived(
        context: Context,
        miPushMessage: MiPushMessage
    ) {
        super.onNotificationMessageArrived(context, miPushMessage)
        Logger.d(
            TAG, "[onNotificationMessageArrived] message=$miPushMessage"
        )
    }

    override fun onCommandResult(
        context: Context,
        message: MiPushCommandMessage
    ) {
        super.onCommandResult(context, message)
        Logger.d(TAG, "[onCommandResult]")
        val command: String = message.command
        val arguments: List<String> = message.commandArguments
        // Arguments are read by position with size checks, and a missing one becomes null. For
        // example, a one-element list sets cmdArg1 and leaves cmdArg2 null.
        val cmdArg1 =
            if (arguments.size > 0) arguments[0] else null
        val cmdArg2 =
            if (arguments.size > 1) arguments[1] else null
        // Other commands get only the log line above.
        if ("register" == command) {
            val token = cmdArg1
            val alias = cmdArg2
            // resultCode is a Long, hence the 0L comparison. Zero counts as success, and every
            // other value takes the else branch.
            if (message.resultCode == 0L) {
                Logger.log("updatePushToken token $token")
                val req = NetworkRequest.UpdateApnsTokenReq().apply {
                    // token is null here if the register result carried no arguments, and it is
                    // sent as it is.
                    apnsToken = token
                    phoneIMEI = AppUtils.getDeviceId()
                    phoneBrand = Build.BRAND
                    phoneModel = Build.MODEL
                }
                RequestSender.sendRequest(req, NetworkResponse.UpdateApnsTokenResp::class.java)
                    .subscribe(SafeObserver(UpdateTokenCallback))
                Logger.d(TAG, "[onCommandResult#COMMAND_REGISTER] success regId=$token")
            } else {
                Logger.log("updatePushToken token " + "")
                // This request matches the success branch field for field except for the token.
                val req = NetworkRequest.UpdateApnsTokenReq().apply {
                    apnsToken = ""// 清空token，通知后台该设备不能推送了
                    phoneIMEI = AppUtils.getDeviceId()
                    phoneBrand = Build.BRAND
                    phoneModel = Build.MODEL
                }
                RequestSender.sendRequest(req, NetworkResponse.UpdateApnsTokenResp::class.java)
                    .subscribe(SafeObserver(UpdateTokenCallback))
                Logger.d(TAG, "[onCommandResult#COMMAND_REGISTER] fail")
            }
        }
    }
}
