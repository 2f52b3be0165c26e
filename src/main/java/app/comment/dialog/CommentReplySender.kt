/*
 * Turns submitted text into an insertCommentReplay request. The comment id, the replied user and
 * the replied item come from dialogHolder, and the current user is the sender. The response goes
 * to a CommentReplySuccessConsumer wrapped in SafeObserver, which also gets the same text so it
 * can build the new entry locally.
 */
package app.comment.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter

// Listener wrapper that handles sending reply requests
class CommentReplySender(val dialogHolder: CommentReplyContext) :
    (String) -> Unit {
    override fun invoke(text: String) {
        val req = NetworkRequest.CommentReplayReq()
        val replay = NetworkRequest.CommentReplay()
        req.commentReplay = replay
        replay.commentId = dialogHolder.commentHolder.comment.commentId
        replay.textContent = text
        replay.userId = UserCenter.getInstance().userId
        replay.repliedUserId = dialogHolder.repliedItem.userId
        // The replied item's replyId identifies which reply is being answered.
        replay.repliedDataId = dialogHolder.repliedItem.replyId
        RequestSender.sendRequest(
            "commentReplay",
            "insertCommentReplay",
            req,
            NetworkResponse.CommentReplayResp::class.java
        )
            .subscribe(SafeObserver(CommentReplySuccessConsumer<NetworkResponse2<*>>(this, text)))
    }
}
