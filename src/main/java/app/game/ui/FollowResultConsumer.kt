/*
 * Handles the response to a follow or unfollow request made for the holder's target user.
 */
package app.game.ui

import android.widget.TextView
import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class FollowResultConsumer(private val owner: CluePagerHolder) : Consumer<Any> {
    override fun accept(t: Any) {
        val resp = t as NetworkResponse.followOrCancelUserResp
        if (resp.errorCode == 0) {
            // On error code 0 the local flag is toggled rather than read from the response, so
            // each success flips the label between 已关注 and 关注.
            owner.outer.isFollowing = !owner.outer.isFollowing
            if (owner.outer.isFollowing) {
                owner.outer.findViewById<TextView>(R.id.text_follow).text = "已关注"
            } else {
                owner.outer.findViewById<TextView>(R.id.text_follow).text = "关注"
            }
            // The posted FollowEvent carries true whichever way the flag was toggled.
            LiveEventBus.get(FollowEvent::class.java)
                .post(FollowEvent.getInstance(owner.target.userId, true))
            return
        }
        // A non-zero code leaves the flag and label unchanged and only shows the server's message.
        ViewUtils.showToast(resp.errorMessage)
    }

}
