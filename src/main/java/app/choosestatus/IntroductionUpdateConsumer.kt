/*
 * Handles the reply to an introduction update. Error code 0 stores the text in UserCenter, updates
 * the owner's view model and notifies property 35, posts an UpdateProfileEvent and goes back. Any
 * other code shows the error message in a toast.
 */
package app.choosestatus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class IntroductionUpdateConsumer<T : Any>(
    private val owner: IntroductionSubmitter,
    private val introduction: String
) : Consumer<T?> {
    override fun accept(t: T?) {
        // A null value, or any other type, makes this cast throw.
        val result = t as NetworkResponse.UpdateUserInfoResp
        if (result.errorCode == 0) {
            UserCenter.getInstance().updateIntroduction(introduction)
            owner.viewModel.introduction = introduction
            owner.viewModel.notifyPropertyChanged(35)
            LiveEventBus.get(
                UpdateProfileEvent::class.java
            ).post(
                UpdateProfileEvent.getInstance(
                    UpdateProfileEvent.TYPE.introduction
                )
            )
            owner.fragment.onBackPressed()

        } else {
            ViewUtils.showToast(result.errorMessage)
        }
    }
}
