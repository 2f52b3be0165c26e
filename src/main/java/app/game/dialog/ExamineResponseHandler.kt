package app.game.dialog

import android.view.View
import app.push.net.showToast
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ExamineResponseHandler<T>(private val owner: ExamineApplyPresenter) : Consumer<Any?> {

    override fun accept(it: Any?) {
        // Cast throws if any other response type reaches this consumer.
        val resp = it as NetworkResponse.DMExamineApplyPrivateChatRoomResp
        if (resp.errorCode == 0) {
            owner.binding?.textOne?.visibility = View.GONE
            owner.binding?.textThree?.visibility = View.GONE
            owner.binding?.textFive?.visibility = View.VISIBLE
            // State 2 matches the fifth text being shown and the other two hidden.
            owner.item.state = 2
        } else {
            showToast(resp.errorMessage)
        }
    }
}
