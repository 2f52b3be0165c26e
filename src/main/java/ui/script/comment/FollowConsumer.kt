/*
 * Handles the follow-or-cancel response for CommentMorePopup. On success it flips the comment's
 * flag, refreshes the popup's button and posts a FollowEvent; otherwise it shows the server's
 * message.
 */
package ui.script.comment

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer
import ui.script.comment.CommentMorePopup.FollowClickAction

class FollowConsumer(private val outer: FollowClickAction) : Consumer<Any> {
    override fun accept(result: Any?) {
        val resp: NetworkResponse.followOrCancelUserResp = result as NetworkResponse.followOrCancelUserResp
        if (resp.errorCode == 0) {
            // Flipped only on errorCode 0, so a failed request leaves the flag and the button
            // unchanged.
            outer.comment.followFlag = !outer.comment.followFlag
            outer.popup.updateFollowButton(outer.binding.textFollow, outer.comment.followFlag)
            LiveEventBus.get(FollowEvent::class.java).post(
                FollowEvent.getInstance(
                    outer.comment.userId,
                    outer.comment.followFlag
                )
            )
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
