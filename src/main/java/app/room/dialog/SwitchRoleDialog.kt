/*
 * Shows a confirmation dialog for swapping roles with another player in a room. In mode 0 the
 * local user asks playerInfo to swap, and OK sends ApplyExchangeRoleReq. In any other mode the
 * local user answers playerInfo's request: the buttons read as agree and refuse, and each sends
 * DealExchangeRoleReq with a different dealStatus. The description highlights every occurrence of
 * the other player's nickname. Both players' role avatars and titles are looked up through
 * RoomViewModel, and replies close the dialog on errorCode 0 or toast errorMessage otherwise.
 */
package app.room.dialog

import android.text.SpannableString
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.util.ClickSpan
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.RoomViewModel
import io.reactivex.functions.Consumer

/**
 * playerInfo is the other player: the one being asked in mode 0, and the applicant in any other
 * mode.
 */
class SwitchRoleDialog(val playerInfo:NetworkResponse.PlayerInfo,val mode:Int = 0) : BaseDialogFragment() {
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_room_switch_role
    }

    override fun initData() {
        super.initData()
        // Assumes the host context is a FragmentActivity and the room model is a RoomViewModel;
        // either cast throws otherwise.
        val model = GameRoomHelper.getRoomModel(context as FragmentActivity) as RoomViewModel
        val desc = if(mode == 0) StringHelper.appendTwoStrings(StringHelper.startBuilder("是否向"),
            playerInfo.nickname, "申请交换角色？")
        else{
            // The buttons are relabelled only in response mode; in mode 0 the labels come from the
            // layout.
            requireView().findViewById<Button>(R.id.text_ok).apply {
                text = "同意"
            }
            requireView().findViewById<Button>(R.id.text_cancel).apply {
                text = "拒绝"
            }

            StringHelper.appendTwoStrings(StringBuilder(), playerInfo.nickname,"请求与您交换角色，是否同意？")
        }
        requireView().findViewById<TextView>(R.id.text_desc).apply {
            val spannable = SpannableString(desc)
            val nickname = playerInfo.nickname
            val highlightColor = AppUtils.getColor2(com.jubens.R.color.color_FF6969)
            // 高亮显示对方昵称
            if (!TextUtils.isEmpty(nickname)) {
                // Loops over every literal match, so a nickname that appears more than once is
                // highlighted each time.
                val matcher = StringHelper.matchLiteral(nickname, spannable)
                while (matcher.find()) {
                    val matched = matcher.group()
                    val start = matcher.start()
                    StringHelper.setSpanAtOffset(matched, start, spannable, ClickSpan(matched, highlightColor, null), start, 17)
                }
            }
            text = spannable
        }
        // Slot 2 shows the other player's role, and slot 1 below shows the local player's role. A
        // role that is not found yields a null URL and a null title.
        ViewUtils.loadRoundImage(model.findRoleById(playerInfo.roleId)?.avatarUrl,requireView().findViewById<ImageView>(R.id.image_2)
            ,com.jubens.R.drawable.ic_flag_avatar,12)
        requireView().findViewById<TextView>(R.id.text_2).apply {
            text = model.findRoleById(playerInfo.roleId)?.title
        }

        // findSelfPlayer()!! throws if the local player is not in the room model.
        ViewUtils.loadRoundImage(model.findSelfPlayer()!!.let { model.findRoleById(it.roleId)?.avatarUrl },requireView().findViewById<ImageView>(R.id.image_1)
            ,com.jubens.R.drawable.ic_flag_avatar,12)
        requireView().findViewById<TextView>(R.id.text_1).apply {
            text = model.findSelfPlayer()!!.let { model.findRoleById(it.roleId)?.title }
        }

        requireView().findViewById<Button>(R.id.text_cancel).let {
            ViewUtils.onClick(it) {
                dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<Button>(R.id.text_ok).let {
            ViewUtils.onClick(it) {
                if(mode == 0){
                    // Applies for the other player's role and names that player as the target
                    // user.
                    NetworkRequest.ApplyExchangeRoleReq().apply {
                        roomId = model.getRoomId()
                        exchangeRoleId = playerInfo.roleId
                        exchangeUserId = playerInfo.userId
                    }.run {
                        RequestSender.sendRequest(this, NetworkResponse.ApplyExchangeRoleResp::class.java)
                            .subscribe(SafeObserver(ApplyExchangeRoleObserver<NetworkResponse.ApplyExchangeRoleResp>(this@SwitchRoleDialog)))
                    }
                }else{
                    NetworkRequest.DealExchangeRoleReq().apply {
                        roomId = model.getRoomId()
                        roleId = playerInfo.roleId
                        applyUserId = playerInfo.userId
                        // OK sends dealStatus 1 (agree); the cancel listener below sends 2
                        // (refuse) for the same role and applicant.
                        dealStatus = 1
                    }.run {
                        RequestSender.sendRequest(this, NetworkResponse.DealExchangeRoleResp::class.java)
                            .subscribe(SafeObserver(DealExchangeRoleObserver<NetworkResponse.DealExchangeRoleResp>(this@SwitchRoleDialog)))
                    }
                }
            }
        }

        // 取代上面设置的取消按钮监听
        requireView().findViewById<Button>(R.id.text_cancel).let {
            ViewUtils.onClick(it) {
                if(mode == 0){
                    dismissAllowingStateLoss()
                }else{
                    NetworkRequest.DealExchangeRoleReq().apply {
                        roomId = model.getRoomId()
                        roleId = playerInfo.roleId
                        applyUserId = playerInfo.userId
                        dealStatus = 2
                    }.run {
                        RequestSender.sendRequest(this, NetworkResponse.DealExchangeRoleResp::class.java)
                            .subscribe(SafeObserver(Consumer<NetworkResponse.DealExchangeRoleResp> {
                                if (it.errorCode == 0) {
                                    dismissAllowingStateLoss()
                                } else {
                                    ViewUtils.showToast(it.errorMessage)
                                }
                            }))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
