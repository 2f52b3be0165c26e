package app.game.dialog

import app.ui.base.coroutine.AppScope
import com.yy.eco.model.http.bean.NetworkRequest
import kotlinx.coroutines.launch

/**
 * The score dialog's comment, sent by submitComment in the app's scope; the block of
 * collectCoroutine runs once the server has answered, with 0 on success and -1 on an error.
 */
class SubmitCommentCoroutine(
    private val owner: ScriptScoreDialog,
    private val req: NetworkRequest.SubmitCommentAndRatingReq
) {
    fun collectCoroutine(onResult: (Int) -> Unit) {
        AppScope.launch { submitComment(owner, req, onResult) }
    }
}
