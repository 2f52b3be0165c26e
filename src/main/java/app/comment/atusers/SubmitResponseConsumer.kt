/*
 * Handles the server's reply to a post submission and hides the loading dialog in either case. On
 * success it builds a local comment record from the sent request, the current user and
 * server-assigned values, broadcasts it as "SendPost" and closes the composer. On failure it shows
 * the server's error message and leaves the composer open so the post can be retried.
 */
package app.comment.atusers

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class SubmitResponseConsumer(
    private val fragment: SendCommentFragment,
    private val req: NetworkRequest.SubmitCommentReq
) : Consumer<Any> {
    override fun accept(response: Any) {
        // Any reply that is not a NetworkResponse2 makes this cast throw.
        val networkResponse: NetworkResponse2<*> = response as NetworkResponse2<*>
        fragment.hideLoadingProgressDialog()
        if (networkResponse.errorCode == 0) {
            ViewUtils.showToast("发帖成功")
            val comment = req.comment
            val commentListVo: NetworkResponse.CommentListVo = NetworkResponse.CommentListVo()
            commentListVo.userId = UserCenter.getInstance().userId
            commentListVo.userName = UserCenter.getInstance().nickName
            commentListVo.userAvatar = UserCenter.getInstance().originalAvatarUrl
            commentListVo.mediaFlag = comment.mediaFlag
            commentListVo.mediaConstructor = comment.mediaConstructor
            commentListVo.mediaAttribute = comment.mediaAttribute
            commentListVo.scriptId = comment.scriptId
            commentListVo.textContent = comment.textContent
            commentListVo.atListJson = comment.atListJson
            commentListVo.scriptTopicJson = comment.scriptTopicJson
            // The publish time is taken from the local clock when the reply arrives.
            commentListVo.publishTime = System.currentTimeMillis()
            val resp: NetworkResponse.SubmitCommentResp = networkResponse.response as NetworkResponse.SubmitCommentResp
            // The server's text replaces the text copied from the request a few lines above, and
            // the server's id becomes the comment id.
            commentListVo.textContent = resp.textContent
            commentListVo.commentId = resp.id
            // The record is broadcast before the composer is closed.
            LiveEventBus.get<Any>("SendPost").post(commentListVo)
            ViewUtils.closeFragment(fragment)
        } else {
            ViewUtils.showToast(networkResponse.errorMessage)
        }
    }

}
