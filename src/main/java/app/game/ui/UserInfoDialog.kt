/*
 * Shows a player card built from the JSON "player" argument: avatar, name, and then the level and
 * follow state fetched from the server. The homepage and gift buttons open their screens and post
 * Close_GameRoleUserDialog so the hosting dialog can close. The follow button sends a follow or
 * unfollow depending on isFollowing. It flips the flag only when the server accepts, so the label
 * always shows the confirmed state.
 */
package app.game.ui

import app.push.net.onClick
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.choosestatus.DmHomepageFragment
import app.game.dialog.GameGiftDialog
import app.network.api.RequestSender
import app.push.net.getStringArg
import app.push.net.loadImage
import app.push.net.showToast
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import io.reactivex.functions.Consumer

class UserInfoDialog : BaseFragment2(com.jubens.R.layout.dialog_user_info) {
    /**
     * Mirrors the server's follow state. It is set by the status reply and flipped by each
     * successful follow request.
     */
    var isFollowing = false

    override fun showDefaultTitleBar() = false

    override fun initData() {
        // Avatar, name and the two buttons cope with a null player through safe calls, but the
        // status request below needs one.
        val player = JSON.parseObject(getStringArg("player"), NetworkResponse.PlayerInfo::class.java)

        // avatarUrl holds a storage key, which AliyunHelper turns into a loadable URL.
        loadImage(AliyunHelper.getInstance().getUrlFromKey(player?.avatarUrl), requireView().findViewById<ImageView>(R.id.image_avatar), com.jubens.R.drawable.ic_default_user, true)
        requireView().findViewById<TextView>(R.id.text_name).text = player?.nickname

        requireView().findViewById<TextView>(R.id.text_homepage).onClick {
            // The host context must be a BaseActivity; the same holds for the gift dialog below.
            player?.let { DmHomepageFragment.launch(context as BaseActivity, it.userId) }
            // The close event is posted even when there is no player to open.
            LiveEventBus.get<Any>("Close_GameRoleUserDialog").post(1)
        }

        requireView().findViewById<TextView>(R.id.text_gift).onClick {
            GameGiftDialog(player).show((context as BaseActivity).supportFragmentManager, "GameGoodsDialog")
            LiveEventBus.get<Any>("Close_GameRoleUserDialog").post(1)
        }

        val req = NetworkRequest.CheckUserStatusReq()
        req.checkUser = player!!.userId
        RequestSender.sendRequest(req, NetworkResponse.CheckUserStatusResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.CheckUserStatusResp> {
            if (it.errorCode == 0) {
                // The level is shown with the "级" suffix, so level 5 reads "5级".
                requireView().findViewById<TextView>(R.id.text_level).text = "${it.level}级"
                // The follow area is shown only for other users and hidden on the user's own card.
                if (player!!.userId != UserCenter.getInstance().userId) {
                    requireView().findViewById<FrameLayout>(R.id.layout_follow).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<FrameLayout>(R.id.layout_follow).visibility = View.GONE
                    requireView().findViewById<FrameLayout>(R.id.layout_follow).visibility = View.GONE
                }
                // Only a followFlag of exactly 1 counts as following; null or any other value
                // shows the unfollowed label.
                isFollowing = it.followFlag != null && it.followFlag == 1
                requireView().findViewById<TextView>(R.id.text_follow).text = if (isFollowing) "已关注" else "关注"
            } else {
                showToast(it.errorMessage)
            }
        }))

        // Before the status reply arrives, isFollowing is still false, so a tap at that point
        // sends a follow request.
        requireView().findViewById<TextView>(R.id.text_follow).onClick {
            val followOrCancelUserReq = NetworkRequest.followOrCancelUserReq()
            // Sends 1 to follow when not yet following and 0 to cancel an existing follow.
            followOrCancelUserReq.followFlag = if (!isFollowing) 1 else 0
            followOrCancelUserReq.followUser = player!!.userId
            RequestSender.sendRequest(followOrCancelUserReq, NetworkResponse.followOrCancelUserResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.followOrCancelUserResp> {
                if (it.errorCode == 0) {
                    // The flag and label change only on success; a failed request leaves both as
                    // they were and shows the error.
                    isFollowing = !isFollowing
                    requireView().findViewById<TextView>(R.id.text_follow).text = if (isFollowing) "已关注" else "关注"
                } else {
                    showToast(it.errorMessage)
                }
            }))
        }
    }
}
