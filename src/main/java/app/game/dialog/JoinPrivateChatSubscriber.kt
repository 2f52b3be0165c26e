/*
 * Handles the join-private-chat response: on success it toasts 申请成功, and on failure it toasts the
 * server's error message.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class JoinPrivateChatSubscriber<T>(private val dialog: PrivateChatDialog): Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.JoinPrivateChatResp
        if (resp.errorCode == 0) {
            // The toast is skipped for the DM player. With no room model or no DM player the left
            // side is null, so the toast shows unless the current user id is also null.
            if (dialog.roomModel?.getDmPlayer()?.userId != UserCenter.getInstance().userId) {
                ViewUtils.showToast("申请成功")
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
