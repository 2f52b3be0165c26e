/*
 * Handles a score submission response. On error code 0 it shows a toast, runs the dialog's
 * submitCallback and then dismisses the dialog. Otherwise it shows the server's error message and
 * leaves the dialog open.
 */
package app.comment.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

// Consumer for submit result and callback invocation
class ScoreSubmitConsumer<T>(val model: ScoreDialog.StarRatingModel) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.AddScriptScoreRecordResp
        if (resp.errorCode == 0) {
            ViewUtils.showToast("提交成功")
            model.dialog.submitCallback?.invoke()
            model.dialog.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
