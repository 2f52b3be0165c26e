/*
 * Handles the reply to a comment post. On success it shows a toast, raises the comment count on
 * the outer fragment's data and builds a reply item from the response and the current user. It
 * then broadcasts that item in a PostLikeCommentEvent; on failure it shows the server's error
 * message.
 */
package app.comment.atusers

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class CommentPostObserver<T : Any?>(private val outer: CommentDetailFragment) : Consumer<T> {
    override fun accept(event: T) {
        val result = event as NetworkResponse2<*>
        if (result.errorCode == 0) {
            ViewUtils.showToast("评论成功")
            // The count is raised before the event is built, so the posted count already includes
            // this comment (5 becomes 6).
            ++outer.data.commentNum
            val item = NetworkResponse.CommentReplayListVo()
            item.textContent = (result.response as NetworkResponse.CommentReplayResp).textContent
            item.userId = UserCenter.getInstance().userId
            item.userName = UserCenter.getInstance().nickName
            item.userAvatar = UserCenter.getInstance().originalAvatarUrl
            item.replyId = (result.response as NetworkResponse.CommentReplayResp).id
            item.createTime = System.currentTimeMillis()
            val evt =
                PostLikeCommentEvent.getInstance(
                    outer.data.commentId,
                    2,
                    outer.data.commentNum
                )
            // The new reply item travels as the event's tag, so receivers can show it without
            // reloading the list.
            evt.tag = item
            LiveEventBus.get(PostLikeCommentEvent::class.java).post(evt)
        } else {
            ViewUtils.showToast(result.errorMessage)
        }
    }
}
