/*
 * Handles the answer submission response. An errorCode of 0 closes the question dialog, clears the
 * owner's cached answers so the next run starts fresh, and logs the response as JSON. Any other
 * code re-enables confirm and shows the server's errorMessage. The cast throws if the value is of
 * another type.
 */
package app.game.popup

import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import app.util.Logger
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.GameQuestionDialog
import io.reactivex.functions.Consumer

internal class SubmitResponseConsumer<T>(private val owner:QuestionPopup, private val dialog:GameQuestionDialog):Consumer<T> {
    override fun accept(t: T) {
        //T = NetworkResponse.PlayerSubmitQuestionsAnswersResp
        val resp = t as NetworkResponse.PlayerSubmitQuestionsAnswersResp
        if (resp.errorCode == 0) {
            dialog.dismissAllowingStateLoss()
            //清空已答题目
            owner.answeredQuestions.clear()
            Logger.logInfo(JSON.toJSONString(t))
        } else {
            dialog.setConfirmEnabled(true)
            ViewUtils.showToast(t.errorMessage)
        }
    }
}
