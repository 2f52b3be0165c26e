/*
 * Handles the reply to a private chat room apply examination. On error code 0 it hides the name
 * and gender texts, shows the sign text and sets the owner's room state to 2. Any other code shows
 * the error message as a toast.
 */
package app.game.dialog

import android.view.View
import app.push.net.showToast
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

internal class ExamineResponseHandler<T>(private val owner: ReceiveRewardClick) : Consumer<Any?> {

    override fun accept(it: Any?) {
        // The cast is unchecked, so any other value type throws a ClassCastException here.
        val resp = it as NetworkResponse.DMExamineApplyPrivateChatRoomResp
        if (resp.errorCode == 0) {
            owner.dialogData.nameText.visibility = View.GONE
            owner.dialogData.genderText.visibility = View.GONE
            owner.dialogData.signText.visibility = View.VISIBLE
            // State 2 matches the refused status being shown and the two buttons hidden.
            owner.roomInfo.state = 2
        } else {
            showToast(resp.errorMessage)
        }
    }
}
