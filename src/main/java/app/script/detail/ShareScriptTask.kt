/*
 * Shares a script as a WeChat mini-program: it loads the cover bitmap, then sends the detail path
 * and the title. For example, script id 42 gives pages/index/scriptDetail?id=42.
 */
package app.script.detail

import android.graphics.Bitmap
import app.push.net.ViewUtils
import app.share.wechat.WeChatShare
import com.yy.eco.model.http.bean.NetworkResponse

class ShareScriptTask(val scriptDetail: NetworkResponse.ScriptDetailVO) : Runnable {
    override fun run() {
        val bitmap = ViewUtils.loadBitmapSync(scriptDetail.coverUrl)
        val path = "pages/index/scriptDetail?id=" + scriptDetail.scriptId
        val desc = scriptDetail.title
        WeChatShare.shareMiniProgram(path, desc, bitmap)
    }

}
