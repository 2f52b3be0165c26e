/*
 * Handles the reply to a follow or unfollow request sent from PlayerInfoDialog. On error code 0 it
 * flips the dialog's followed flag, relabels text_follow and posts a FollowEvent for the player's
 * userId on LiveEventBus; otherwise it shows the server's error message.
 */
package app.room.dialog

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.http.bean.NetworkResponse.followOrCancelUserResp
import app.push.net.showToast
import io.reactivex.functions.Consumer

class FollowResponseHandler(private val followAction: PlayerInfoDialog) :
    Consumer<Any> {
    override fun accept(o: Any) {
        val resp = o as followOrCancelUserResp
        if (resp.errorCode == 0) {
            // The flag is toggled rather than read from the reply. requireView throws if the
            // dialog no longer has a view when the reply arrives.
            followAction.followed = !followAction.followed
            if (followAction.followed) {
                followAction.requireView().findViewById<TextView>(R.id.text_follow).text = "已关注"
            } else {
                followAction.requireView().findViewById<TextView>(R.id.text_follow).text = "关注"
            }
            LiveEventBus.get(FollowEvent::class.java)
                .post(
                    FollowEvent.getInstance(
                        followAction.player.userId,
                        true
                    )
                )
        } else {
            showToast(resp.errorMessage)
        }
    }
}
