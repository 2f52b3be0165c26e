/*
 * Binds one role row of the room's role list: it shows the role's title and picture, looks up the
 * player holding that role in GameViewModel and, if there is one, shows that player's name and
 * avatar plus mute, chat-ban and remove buttons. Button labels, icons and colours come from the
 * player's current prohibit flags. Clicks send a DMProhibitRoleReq or open RoleRemoveDialog, and
 * the result is handed to a consumer or callback that gets this row's binding. Visibility is set
 * in three passes (own row, room type, player count), and each later pass can hide buttons the
 * earlier one showed, so their order matters.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.view.View
import app.util.AppUtils
import app.util.SafeObserver
import app.ui.binding.RoleManagerItemBinding
import app.network.api.RequestSender
import app.game.dialog.ClearRoleSlotAction
import app.game.dialog.ProhibitRoleConsumer
import app.game.dialog.ProhibitVoiceConsumer
import app.game.dialog.RoleRemoveDialog
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel

/**
 * 角色item
 */
class ItemRoleManager(context: Context) :
    TBaseItemViewKt(context, R.layout.item_role_manager) {

    companion object {
        const val TYPE = "ItemRoleManager"
    }

    /**
     * Collects the room's players whose roleId is positive, in room order; returns an empty list
     * when the room data or its player list is null.
     */
    fun getValidPlayers(gameViewModel: GameViewModel) : List<NetworkResponse.PlayerInfo> {
        val players = mutableListOf<NetworkResponse.PlayerInfo>()
        val value = gameViewModel.roomLiveData.value?.players
        if (value != null) {
            for (player in value) {
                if (player.roleId > 0) {
                    players.add(player)
                }
            }
        }
        return players
    }

    override fun postBindView(data: BaseCell<*>?) {
        val model = TDataHelper.getData(data, NetworkResponse.RoleVO::class.java)
        val gameViewModel = TDataHelper.getViewModel(data) as GameViewModel
        val binding = this.binding as RoleManagerItemBinding
        //1.标题
        binding.textRoleName.text = model.title
        //2.角色头像
        ViewUtils.loadImage(model.avatarUrl, binding.avatarImage, 0, false)
        //3.绑定名字
        val obj = gameViewModel.findPlayerByRoleId(model.id)
        // A null result means no player holds this role, so the row is drawn as an empty slot
        // further down.
        if (obj != null) {
            binding.textUserName.text = obj.nickname
            ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(obj.avatarUrl), binding.borderImage,R.drawable.ic_def_role_circle,true)

            // On the current user's own row all three buttons are hidden, but they still take up
            // space, so the row layout stays the same.
            if (obj.userId == UserCenter.getInstance().getUserId()) {//不能对自己禁麦和禁言
                binding.textJinmai.visibility = View.INVISIBLE
                binding.textJinyan.visibility = View.INVISIBLE
                binding.textRemove.visibility = View.INVISIBLE
            } else {
                binding.textJinmai.visibility = View.VISIBLE
                binding.textJinyan.visibility = View.VISIBLE
                binding.textRemove.visibility = View.VISIBLE
            }
            // A flag of 0 shows the default mute label and icon; any other value shows the unlock
            // label in red, because tapping will lift the mute.
            if (obj.prohibitVoice == 0) {
                binding.textJinmai.setCompoundDrawablesWithIntrinsicBounds(null,AppUtils.getDrawable2(R.drawable.ic_jinmai_def),null,null)
                binding.textJinmai.setText("禁麦")
                binding.textJinmai.setTextColor(AppUtils.getColor2(R.color.color_795023))
            } else {
                binding.textJinmai.setCompoundDrawablesWithIntrinsicBounds(null,AppUtils.getDrawable2(R.drawable.ic_jinmai),null,null)
                binding.textJinmai.setText("解开")
                binding.textJinmai.setTextColor(AppUtils.getColor2(R.color.color_FF6969))
            }
            if (obj.prohibitWriting == 0) {
                binding.textJinyan.setCompoundDrawablesWithIntrinsicBounds(null,AppUtils.getDrawable2(R.drawable.ic_jinyan_def),null,null)
                binding.textJinyan.setText("禁言")
                binding.textJinyan.setTextColor(AppUtils.getColor2(R.color.color_795023))
            } else {
                binding.textJinyan.setCompoundDrawablesWithIntrinsicBounds(null,AppUtils.getDrawable2(R.drawable.ic_jinyan),null,null)
                binding.textJinyan.setText("解开")
                binding.textJinyan.setTextColor(AppUtils.getColor2(R.color.color_FF6969))
            }

            // prohibitStatus is read from obj when the button is tapped, not when the row is
            // bound, so a tap asks for the opposite of the flag obj holds at that moment.
            ViewUtils.onClick(binding.textJinmai) {
                //网络请求
                val req = NetworkRequest.DMProhibitRoleReq().apply {
                    // The room data must still be loaded when the button is tapped; otherwise !!
                    // throws.
                    roomId = gameViewModel.roomLiveData.value!!.roomId
                    operationUserId = obj.userId
                    prohibitType = 2//类型【1.禁言  2.禁麦】
                    prohibitStatus = if (obj.prohibitVoice == 0) 1 else 0//1.开启禁止   0.取消禁止
                }
                val observable = RequestSender.sendRequest(req, NetworkResponse.DMProhibitRoleResp::class.java)
                // The consumer is handed this row's binding and player, so the result is applied back to this row.
                observable.subscribe(SafeObserver(ProhibitVoiceConsumer(binding, obj)))
            }
            
            ViewUtils.onClick(binding.textJinyan) {
                //网络请求
                val req = NetworkRequest.DMProhibitRoleReq().apply {
                    roomId = gameViewModel.roomLiveData.value!!.roomId
                    operationUserId = obj.userId
                    prohibitType = 1//类型【1.禁言  2.禁麦】
                    // Example: prohibitWriting 0 sends prohibitStatus 1 (turn the ban on);
                    // prohibitWriting 1 sends 0 (turn it off).
                    prohibitStatus = if (obj.prohibitWriting == 0) 1 else 0//1.开启禁止   0.取消禁止
                }
                RequestSender.sendRequest(req,NetworkResponse.DMProhibitRoleResp::class.java).subscribe(SafeObserver(ProhibitRoleConsumer(binding, obj)))
            }
            
            // The dialog gets only the player's userId; the ClearRoleSlotAction callback holds
            // this row's binding so it can change this row.
            ViewUtils.onClick(binding.textRemove) {
                val dialog = RoleRemoveDialog(obj.userId)
                dialog.setCallback(ClearRoleSlotAction(binding))
                dialog.show(ViewUtils.getActivity(it).supportFragmentManager, "GameRemoveRoleDialog")
            }
        } else {
            //未分配角色
            binding.textUserName.text = "空位"
            binding.borderImage.setImageResource(R.drawable.ic_room_wait_avatar)
            binding.textJinmai.visibility = View.INVISIBLE
            binding.textJinyan.visibility = View.INVISIBLE
            binding.textRemove.visibility = View.INVISIBLE
        }

        // Outside story-running rooms the remove button is GONE, replacing any VISIBLE state set
        // above.
        if(!GameRoomHelper.isStoryRunningType(gameViewModel.getRoomType())){
            binding.textRemove.visibility = View.GONE
        }

        //当游戏玩家只有一个玩家时或者是没有玩家，则禁麦和禁言按钮不显示
        val players = getValidPlayers(gameViewModel)
        // && binds tighter than ||, so the buttons hide when there are no role holders, or when
        // the only holder is the current user; for example, holders [self, B] keep the buttons,
        // while [self] hides them.
        if (players.isEmpty()
            || players.size == 1 && players.get(0).userId == UserCenter.getInstance().userId) {
            binding.textJinmai.visibility = View.GONE
            binding.textJinyan.visibility = View.GONE
            binding.textRemove.visibility = View.GONE
        }
    }
}
