/*
 * Handles vivo push callbacks. Registration ids and pass-through messages are only logged. When a
 * notification is tapped, its skipContent is parsed as a URI and opened with an ACTION_VIEW
 * intent.
 */
package com.yy.eco.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.Logger
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushReceiver : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context, regId: String) {
        Logger.d("PushMessageReceiver", "onReceiveRegId regId = $regId")
    }

    override fun onNotificationMessageClicked(
        context: Context, message: UPSNotificationMessage
    ) {
        val customContent = message.skipContent
        Logger.d(
            "PushMessageReceiver", "通知点击 msgId ${message.msgId} ;customContent=$customContent"
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(customContent))
        // NEW_TASK is needed because the activity is started from a receiver's context, not from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onTransmissionMessage(
        context: Context?,
        msg: UnvarnishedMessage?
    ) {
        super.onTransmissionMessage(context, msg)
        // msg is nullable, so a null message logs null instead of its JSON.
        Logger.d("PushMessageReceiver", msg?.unpackToJson())
    }
}
