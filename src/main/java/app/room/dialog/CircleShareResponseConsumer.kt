/*
 * Handles the share-link response for ShareDialog's moments button: on a zero errorCode it shares
 * the link to WeChat as a webpage with the app logo and the room's script title, otherwise it
 * toasts the server's message.
 */
package app.room.dialog

import android.graphics.BitmapFactory
import app.push.net.showToast
import app.share.wechat.WeChatShare
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class CircleShareResponseConsumer<T>(private val outer: ShareDialog) : Consumer<T> {

    override fun accept(result: T) {
        val resp = (result as NetworkResponse.GetShareLinkResp)
        if (resp.errorCode == 0) {
            val ctx = outer.context
            if (ctx != null) {
                val link = resp.link
                val bitmap = BitmapFactory.decodeResource(outer.resources, R.drawable.ic_logo)
                // Scene 1 is the value ShareDialog uses for moments image shares; roomVO must be
                // non-null by now.
                WeChatShare.shareWebpage(ctx, 1, link, outer.roomVO!!.scriptTitle, "", bitmap)
            }
        } else {
            resp.errorMessage.showToast()
        }
    }
}
