/*
 * Handles the insertCommentReplay response. On error code 0 it increments the comment's reply
 * count and builds a local reply entry from the sent text, the current user, the replied user and
 * the new id returned by the server. It posts that entry as the tag of a PostLikeCommentEvent so
 * subscribers can show it without reloading. Any other code only shows the server's error message.
 */
package app.comment.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

// Handles the result of a reply request
class CommentReplySuccessConsumer<T>(
    val enclosing: CommentReplySender,
    val content: String?
) : Consumer<T> {
    override fun accept(value: T) {
        // The cast assumes every value is a NetworkResponse2; any other type throws here.
        val resp = value as NetworkResponse2<*>
        if (resp.errorCode == 0) {
            ViewUtils.showToast("评论成功")
            val ctxHolder = enclosing.dialogHolder.commentHolder
            // The count is raised before the event is built so the event carries the new value,
            // for example 4 becomes 5.
            ctxHolder.comment.commentNum = ctxHolder.comment.commentNum + 1
            val item = NetworkResponse.CommentReplayListVo()
            item.textContent = content
            item.userId = UserCenter.getInstance().userId
            item.userName = UserCenter.getInstance().nickName
            item.userAvatar = UserCenter.getInstance().originalAvatarUrl
            // Using the server-assigned id lets this local entry match the stored reply.
            item.replyId = (resp.response as NetworkResponse.CommentReplayResp).id
            // The creation time is the device clock, not a server time.
            item.createTime = System.currentTimeMillis()
            // set replied user info
            item.repliedUserId = enclosing.dialogHolder.repliedItem.userId
            item.repliedUserName = enclosing.dialogHolder.repliedItem.userName
            val event = PostLikeCommentEvent.getInstance(
                enclosing.dialogHolder.commentHolder.comment.commentId, 2,
                enclosing.dialogHolder.commentHolder.comment.commentNum
            )
            // Subscribers read the new reply entry from the tag.
            event.tag = item
            LiveEventBus.get(PostLikeCommentEvent::class.java).post(event)
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
