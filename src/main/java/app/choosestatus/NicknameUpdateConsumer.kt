/*
 * Handles the server's reply to a nickname change. On error code 0 it stores the nickname on its
 * owner's owner and in UserCenter, posts a nickname UpdateProfileEvent, fires a property change,
 * and pops back one screen. Otherwise it shows the server's error message as a toast, and the
 * screen stays open.
 */
package app.choosestatus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer
import app.push.net.ViewUtils

class NicknameUpdateConsumer(owner: NickNameUpdater, nickname: String) :
    Consumer<Any> {

    val owner: NickNameUpdater = owner
    val nickname: String = nickname

    override fun accept(t: Any?) {
        val response = t as NetworkResponse.UpdateUserInfoResp
        if (response.errorCode == 0) {
            // The local nickname is written only after the server accepts it, so a failed request
            // leaves the old value everywhere.
            owner.owner.nickName = nickname
            UserCenter.getInstance().updateNickname(nickname)
            LiveEventBus.get(UpdateProfileEvent::class.java)
                .post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.nickname))
            owner.owner.notifyPropertyChanged(44)
            val navController = ViewUtils.findNavController(
                owner.owner.owner
            )
            // The nav controller is looked up from the fragment three owners up; if none is found,
            // the pop is skipped.
            navController?.popBackStack()
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
