package app.share.wechat

import android.content.Context
import android.graphics.Bitmap
import app.push.net.ViewUtils
import com.jubens.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

/**
 * Shares to WeChat through the app's WeChat link; scene 0 is a chat, 1 the moments. Without the
 * WeChat app nothing is sent and the user is told.
 */
object WeChatShare {

    fun shareImage(scene: Int, bitmap: Bitmap) = send(scene, WXMediaMessage(WXImageObject(bitmap)), null)

    fun shareWebpage(context: Context, scene: Int, url: String?, title: String?, description: String?, thumb: Bitmap?) =
        send(scene, WXMediaMessage(WXWebpageObject().also { it.webpageUrl = url }).also {
            it.title = title
            it.description = description
        }, thumb)

    fun shareMiniProgram(path: String, title: String?, thumb: Bitmap?) =
        send(0, WXMediaMessage(WXMiniProgramObject().also {
            it.userName = "MINI_PROGRAM_ID_PLACEHOLDER"
            it.path = path
        }).also { it.title = title }, thumb)

    private fun send(scene: Int, message: WXMediaMessage, thumb: Bitmap?): Boolean {
        val api = WXEntryActivity.prepareWxApi()
        if (!api.isWXAppInstalled()) {
            ViewUtils.showToast("您还未安装微信客户端")
            return false
        }
        thumb?.let { message.thumbData = ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.JPEG, 80, out) }.toByteArray() }
        return api.sendReq(SendMessageToWX.Req().also {
            it.transaction = System.currentTimeMillis().toString()
            it.message = message
            it.scene = scene
        })
    }
}
