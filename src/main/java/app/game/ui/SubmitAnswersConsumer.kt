/*
 * Handles the server reply after the question dialog submits the player's answers.
 */
package app.game.ui

import com.alibaba.fastjson.JSON
import app.game.dialog.GameQuestionDialog
import app.push.net.ViewUtils
import app.util.Logger
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class SubmitAnswersConsumer(
    private val owner: SubmitAnswersHost,
    private val dialog: GameQuestionDialog
) : Consumer<Any> {
    override fun accept(t: Any?) {
        val resp = t as NetworkResponse.PlayerSubmitQuestionsAnswersResp
        // On success the dialog closes, the host's stored answers are cleared and the reply is
        // logged as JSON. On failure, confirm is re-enabled so the answers can be sent again and
        // the error is shown.
        if (resp.errorCode == 0) {
            dialog.dismissAllowingStateLoss()
            owner.outer.answers.clear()
            Logger.info(JSON.toJSONString(resp))
        } else {
            dialog.setConfirmEnabled(true)
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
