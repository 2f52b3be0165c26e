/*
 * Receives OPPO pass-through data messages through DataMessageCallbackService. Each one is only
 * logged after the base class has processed it, and nothing else acts on the payload.
 */
package com.yy.eco.push

import android.content.Context
import app.util.Logger
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OppoPushService : DataMessageCallbackService() {

    companion object {
        val TAG = OppoPushService::class.java.simpleName
    }

    override fun processMessage(
        context: Context,
        dataMessage: DataMessage
    ) {
        super.processMessage(context, dataMessage)
        // 透传回调
        Logger.d(TAG, dataMessage.toString())
    }
}
