/*
 * Handles the nickname update response for ChangeNameDialogAlt. On a zero error code it stores the
 * sent name, broadcasts a nickname profile event, runs the dialog's dismissCallback and dismisses
 * the dialog. Otherwise it shows the server's message and leaves the dialog open.
 */
package app.mine.labels

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

internal class UpdateNicknameConsumer<T>(private val owner: ChangeNameDialogAlt, private val nickname: String) : Consumer<T> {
    override fun accept(t: T) {
        // The cast is unchecked; T exists only to fit the Consumer signature.
        val resp = t as NetworkResponse.UpdateUserInfoResp
        if (resp.errorCode == 0) {
            // The name stored locally is the value that was sent, not the field's text now.
            UserCenter.getInstance().updateNickname(nickname)
            LiveEventBus.get(UpdateProfileEvent::class.java).post(
                UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.nickname)
            )
            owner.dismissCallback?.invoke()
            owner.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
