/*
 * On a successful suspect vote it disables btn_vote and sets hasVoted; on failure it toasts the
 * server's error message and leaves the button unchanged.
 */
package app.game.dialog

import android.widget.Button
import app.push.net.ViewUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class VoteSuspectSubscriber<T>(private val dialog: VoteDialog): Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.voteForSuspectResp
        if (resp.errorCode == 0) {
            dialog.requireView().findViewById<Button>(R.id.btn_vote).apply {
                isEnabled = false
            }
            // hasVoted is set together with disabling the button, so both change only when the
            // vote succeeds.
            dialog.hasVoted = true
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
