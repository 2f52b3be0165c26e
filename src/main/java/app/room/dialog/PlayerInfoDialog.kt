/*
 * Shows a room member's card with name, avatar and ornament, level and follow state, plus close,
 * homepage, follow, kick, cancel-role and switch-role actions. initData takes the RoomModel from
 * GameRoomHelper. It sets each button's visibility from whether the card shows the current user,
 * who the DM is and who the room master is. It then sends a CheckUserStatusReq whose reply fills
 * in the level and the follow label. Clicking follow sends a request built from followed, and
 * FollowResponseHandler flips followed on success. player and rootType are written to the
 * saved-state bundle and read back in onCreate.
 */
package app.room.dialog

import app.push.net.onClick
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.choosestatus.UserHomepageFragment2
import app.game.dialog.RoleRemoveDialog
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.findActivity
import app.push.net.hostActivity
import app.push.net.showToast
import app.ui.base.dialog.BaseDialogFragment
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest.CancelSelectRoleReq
import com.yy.eco.model.http.bean.NetworkRequest.CheckUserStatusReq
import com.yy.eco.model.http.bean.NetworkRequest.followOrCancelUserReq
import com.yy.eco.model.http.bean.NetworkResponse.CancelSelectRoleResp
import com.yy.eco.model.http.bean.NetworkResponse.CheckUserStatusResp
import com.yy.eco.model.http.bean.NetworkResponse.PlayerInfo
import com.yy.eco.model.http.bean.NetworkResponse.followOrCancelUserResp
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.RoomModel
import com.yy.eco.ui.widget.AvatarAnimView
import io.reactivex.functions.Consumer

/**
 * player and rootType are vars so that onCreate can replace the constructor values with saved ones
 * after recreation.
 */
class PlayerInfoDialog(var player: PlayerInfo, var rootType: Int) :
    BaseDialogFragment() {

    /**
     * Written by the status reply and by FollowResponseHandler. It is not saved in the bundle, so
     * after recreation it is false until the status reply arrives.
     */
    var followed: Boolean = false

    // 踢人回调中读取房间信息
    lateinit var roomModel: RoomModel

    //有反射调用,不能删
    constructor() :this(PlayerInfo(), 0)

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_room_user_avater
    }

    override fun initData() {
        // The dialog's context must be a FragmentActivity and the helper's result a RoomModel, or
        // these casts throw. roomModel is assigned only here, so reading it before initData throws
        // UninitializedPropertyAccessException.
        val model = GameRoomHelper.getRoomModel(context as FragmentActivity) as RoomModel
        roomModel = model
        val imageClose = mRootView.findViewById<ImageView>(R.id.image_close)
        imageClose.onClick(PlayerDialogClick(0, this@PlayerInfoDialog))
        mRootView.findViewById<TextView>(R.id.text_name).text = player.nickname
        //如果这个dialog是展示自己的信息，那么如果自己有角色，就允许取消角色
        if (player.roleId > 0 && player.userId == UserCenter.getInstance().userId) {
            // No other branch makes this button visible, so on other players' cards, or on a self
            // card without a role, it keeps the layout's default visibility.
            mRootView.findViewById<ButtonDrawable>(R.id.btn_cancel_role).visibility =
                View.VISIBLE
            if (GameRoomHelper.isStoryRunningType(rootType)) {
                //当前房间是DM类型的房间，如果自己就是DM，不允许取消角色
                val dmPlayer: PlayerInfo? = model.getDmPlayer()
                if (dmPlayer != null && dmPlayer.userId == UserCenter.getInstance().userId) {
                    mRootView.findViewById<ButtonDrawable>(R.id.btn_cancel_role).visibility =
                        View.GONE
                }
            }
        }
        var url = player.avatarUrl
        mRootView.findViewById<AvatarAnimView>(R.id.image_avatar)
            .loadAvatar(url, com.jubens.R.drawable.ic_default_user)

        // Keeps ornaments with goodsType 4 and a non-blank URL. If several match, the last one in
        // list order is drawn; a null list or no match leaves the avatar undecorated.
        val urlDecorateVo =
            player.ornamentList?.filter { (it.goodsType == 4 && !it.ornamentUrl.isNullOrBlank()) }
        if(!urlDecorateVo.isNullOrEmpty()){
            mRootView.findViewById<AvatarAnimView>(R.id.image_avatar)
                .setDecorateImage(urlDecorateVo.last().ornamentUrl)
        }


        // layout_follow is hidden here, and the status reply also skips showing text_follow for
        // the current user.
        if (player.userId == UserCenter.getInstance().userId) {
            mRootView.findViewById<FrameLayout>(R.id.layout_follow).visibility = View.GONE
            //就是自己，不需要关注，不需要踢人，不需要切换角色
            mRootView.findViewById<ButtonDrawable>(R.id.btn_kickout).visibility = View.GONE
            mRootView.findViewById<ButtonDrawable>(R.id.btn_switch_role).visibility = View.GONE
        } else {
            //如果我是DM，可以踢人
            //如果我是房主，对方不是DM，也可以踢人
            //其他情况不能剔人
            val dmPlayer = model.getDmPlayer()
            // With no DM in the room, this test is false and the DM test below is true, so the
            // room master can kick anyone. For example, master A viewing B with no DM sees the
            // kick button.
            if (dmPlayer?.userId == UserCenter.getInstance().userId) {
                mRootView.findViewById<ButtonDrawable>(R.id.btn_kickout).visibility = View.VISIBLE
            } else if (model.roomLiveData.value?.masterId == UserCenter.getInstance().userId
                && model.getDmPlayer()?.userId != player.userId
            ) {
                mRootView.findViewById<ButtonDrawable>(R.id.btn_kickout).visibility = View.VISIBLE
            } else {
                mRootView.findViewById<ButtonDrawable>(R.id.btn_kickout).visibility = View.GONE
            }
            //如果玩家是角色并且自己本身也是一个角色，可以切换角色,除非玩家就是DM或者自己就是DM
            if (player.roleId > 0 && model.findSelfPlayer() != null && model.findSelfPlayer()!!.roleId > 0) {
                // findSelfPlayer returning null, or a self roleId of 0, sends control to the else
                // branch, which hides the switch button.
                if (model.getDmPlayer()?.userId == player.userId ||
                    model.getDmPlayer()?.userId == UserCenter.getInstance().userId
                ) {
                    mRootView.findViewById<ButtonDrawable>(R.id.btn_switch_role).visibility =
                        View.GONE
                } else {
                    mRootView.findViewById<ButtonDrawable>(R.id.btn_switch_role).visibility =
                        View.VISIBLE
                }
            } else {
                mRootView.findViewById<ButtonDrawable>(R.id.btn_switch_role).visibility = View.GONE
            }
        }
        // text_follow stays at its layout visibility until a successful reply, and the reply shows
        // it only for other players. Only followFlag 1 counts as followed.
        val req = CheckUserStatusReq()
        req.checkUser = player.userId
        RequestSender.sendRequest(req, CheckUserStatusResp::class.java)
            .subscribe(SafeObserver(Consumer {
                if (it.errorCode == 0) {
                    mRootView.findViewById<TextView>(R.id.text_level).text = "${it.level}级"
                    if (player.userId != UserCenter.getInstance().userId) {
                        mRootView.findViewById<TextView>(R.id.text_follow).visibility = View.VISIBLE
                    }
                    followed = it.followFlag == 1
                    if (followed) {
                        mRootView.findViewById<TextView>(R.id.text_follow).text = "已关注"
                    } else {
                        mRootView.findViewById<TextView>(R.id.text_follow).text = "关注"
                    }
                } else {
                    showToast(it.errorMessage)
                }
            }))

        mRootView.findViewById<TextView>(R.id.text_follow).onClick {
                val req = followOrCancelUserReq()
                // Asks for the opposite of the current state: 1 to follow when not followed, 0 to
                // unfollow. followed itself changes only when FollowResponseHandler sees error
                // code 0.
                req.followFlag = if (!followed) 1 else 0
                req.followUser = player.userId
                RequestSender.sendRequest(req, followOrCancelUserResp::class.java)
                    .subscribe(SafeObserver(FollowResponseHandler(this)))
        }
        mRootView.findViewById<ButtonDrawable>(R.id.btn_kickout).onClick {
                // Dismisses this card first, then shows RoleRemoveDialog for the player on the
                // activity found from the clicked view. KickOutRoomAction, holding this dialog and
                // the room model, is its callback.
                dismissAllowingStateLoss()
                RoleRemoveDialog(player.userId).let { dlg ->
                    dlg.setCallback(KickOutRoomAction(this@PlayerInfoDialog, model))
                    dlg.show(it.findActivity().supportFragmentManager, "GameRemoveRoleDialog")
                }
        }
        mRootView.findViewById<ButtonDrawable>(R.id.btn_cancel_role).onClick {
                val cancelReq = CancelSelectRoleReq()
                // roomLiveData must hold a room here or the !! throws. The reply goes to
                // CancelRoleConsumer with this dialog.
                cancelReq.roomId = model.roomLiveData.value!!.roomId
                RequestSender.sendRequest(cancelReq, CancelSelectRoleResp::class.java)
                    .subscribe(SafeObserver(CancelRoleConsumer(this)))
        }
        mRootView.findViewById<TextView>(R.id.text_homepage)
            .onClick(PlayerDialogClick(1, this@PlayerInfoDialog))
        mRootView.findViewById<ButtonDrawable>(R.id.btn_switch_role)
            .onClick(PlayerDialogClick(2, this@PlayerInfoDialog))
    }

    /**
     * Kind 0 closes, 1 opens the player's homepage and 2 opens SwitchRoleDialog; any other kind
     * throws IllegalStateException.
     */
    class PlayerDialogClick(val kind: Int, private val owner: PlayerInfoDialog) : Function1<View, Unit>{
        override fun invoke(view: View) {
            when (kind) {
                0 -> {
                    owner.dismissAllowingStateLoss()
                }
                1 -> {
                    // A detached dialog has no context, and then the homepage click does nothing.
                    owner.context?.let { context ->
                        UserHomepageFragment2.launch(
                            context,
                            owner.player.userId
                        )
                    }

                }
                2 -> {
                    SwitchRoleDialog(
                        owner.player
                    ).show(owner.hostActivity.supportFragmentManager, "RoomSwitchRoleDialog")
                    owner.dismissAllowingStateLoss()
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }


    /**
     * A non-null bundle means recreation, and the keys must match those in onSaveInstanceState.
     * roomModel is not restored here but reassigned in initData.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            this.player = JSON.parseObject(bundle.getString("player"), PlayerInfo::class.java)
            this.rootType = bundle.getInt("rootType")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // player is stored as fastjson text, which onCreate parses back into a PlayerInfo.
        outState.putString("player", JSON.toJSONString(player))
        outState.putInt("rootType", rootType)
        super.onSaveInstanceState(outState)
    }

}
