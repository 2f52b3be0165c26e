/*
 * Handles the identity-verification response for a RealNameModel. On success it marks the user as
 * verified, stores the adult flag, posts a realName UpdateProfileEvent and pops the back stack. On
 * failure it only shows the server's error message.
 */
package app.choosestatus

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.nav.NavActController
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

/**
 * 实名认证成功消费者
 * 处理用户实名认证成功后的响应
 */
class RealNameVerifiedConsumer(private val model: RealNameAuthFragment.RealNameModel) : Consumer<Any> {
    @Override
    override fun accept(obj: Any) {
        val networkResponse = obj as NetworkResponse.MyIdentityVerifiedResp

        if (networkResponse.errorCode == 0) {
            // Both flags are stored before the event is posted, so handlers reading UserCenter see
            // the new values.
            UserCenter.getInstance().updateVerifiedFlag(true)
            UserCenter.getInstance().updateAdultFlag(networkResponse.adultFlag)
            // Looked up first: the event closes the screens above account and safety, this one
            // with them.
            val controller: NavActController? = ViewUtils.findNavController(model.fragment)
            LiveEventBus.get(UpdateProfileEvent::class.java).post(
                UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.realName)
            )

            if (controller != null) {
                // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry on this
                // fragment manager's back stack.
                controller.fragmentManager.popBackStack(null, 1)
            }
        } else {
            ViewUtils.showToast(networkResponse.errorMessage)
        }
    }
}
