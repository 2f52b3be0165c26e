/*
 * Handles the reply to an examine-apply request: on errorCode 0 it hides the row's two action
 * texts, shows the city text and sets the apply info state to 1; any other code shows the server's
 * error message as a toast.
 */
package app.game.dialog

import android.view.View
import app.push.net.showToast
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ExamineApplyConsumer<T>(private val handler: ApplyExamineClickHandler) : Consumer<Any> {

    override fun accept(it: Any) {
        it as NetworkResponse.DMExamineApplyPrivateChatRoomResp

        if (it.errorCode == 0) {
            handler.applyBinding?.nameText?.visibility = View.GONE
            handler.applyBinding?.genderText?.visibility = View.GONE
            handler.applyBinding?.cityText?.visibility = View.VISIBLE
            handler.applyInfo.state = 1
        } else {
            it.errorMessage.showToast()
        }
    }
}
