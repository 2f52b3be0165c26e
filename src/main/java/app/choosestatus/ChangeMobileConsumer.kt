/*
 * Handles the reply to a change-mobile request: on errorCode 0 it stores bindInfo.phone in
 * UserCenter, posts a phone UpdateProfileEvent so listeners refresh, and pops the back stack found
 * from bindInfo.fragment; any other code only shows the server's errorMessage as a toast.
 */
package app.choosestatus

import app.push.net.ViewUtils
import app.choosestatus.ChangePhoneFragment.ChangePhoneModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class ChangeMobileConsumer(private val bindInfo: ChangePhoneModel) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // The cast throws ClassCastException if the stream emits any other type.
        val response = value as NetworkResponse.MyChangeMobileResp
        if (response.errorCode == 0) {
            UserCenter.getInstance().updatePhone(bindInfo.phone)
            LiveEventBus.get(UpdateProfileEvent::class.java)
                .post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.phone))
            val parent = ViewUtils.findNavController(bindInfo.fragment)
            if (parent != null) {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, and with a null name this
                // pops every entry on the back stack.
                parent.fragmentManager.popBackStack(null, 1)
            }
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
