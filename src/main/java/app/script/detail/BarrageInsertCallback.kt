/*
 * Handles the server's reply to a barrage insert. If errorCode is 0, it builds a barrage item from
 * the current user's nickname and the reply's text and shows it through DanmakuHelper; otherwise
 * it toasts the reply's error message.
 */
package app.script.detail

import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.danmaku.style.DanmakuHelper
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

internal object BarrageInsertCallback : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(nw: Any) {
        // The casts here and on the response body only hold when this consumer is subscribed to an
        // insertBarrage request that yields an InsertBarrageResp inside a NetworkResponse2.
        val resp = nw as NetworkResponse2<*>
        if (resp.errorCode == 0) {
            run {
                val barrage: NetworkResponse.BarragetVo =
                    NetworkResponse.BarragetVo().also {
                    it.userNickName = UserCenter.getInstance().nickName
                    it.textContent = (resp.response as NetworkResponse.InsertBarrageResp).textContent
                }

                DanmakuHelper.sendDanmaku(barrage, 200, 1.toByte())
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}
