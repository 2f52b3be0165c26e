/*
 * Handles the update-user-info reply for ChangeNameDialog. On errorCode 0 it stores the nickname
 * from the dialog's edit field in UserCenter, posts a nickname UpdateProfileEvent, runs the
 * dialog's dismiss callback and closes it; otherwise it shows the error text.
 */
package app.mine.labels

import android.widget.EditText
import app.push.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class NicknameUpdateConsumer<T>(private val owner: ChangeNameDialog) : Consumer<T> {
    override fun accept(t: T) {
        t as NetworkResponse.UpdateUserInfoResp
        if (t.errorCode == 0) {
            // The nickname is read from the field when the reply arrives, not when the request was
            // sent.
            UserCenter.getInstance().updateNickname(owner.findViewById<EditText>(R.id.edit).text.toString())
            LiveEventBus.get(UpdateProfileEvent::class.java)
                .post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.nickname))
            owner.dismissCallback?.invoke()
            owner.dismissAllowingStateLoss()
        } else showToast(t.errorMessage)
    }
}
