/*
 * Shared room-page logic built on roomLiveData: lookups over the current room's players, and
 * network actions to choose a role, get ready and refresh the room. Each action reads the room id
 * through roomLiveData.value!!, so it may only run after a room has been loaded. checkMyRoom
 * pushes the fresh room into roomLiveData and into the shared GameRoomHelper player map, and the
 * lookups then read that room.
 */
package com.yy.eco.ui.room

import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.ui.VipRoleCallback
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.RoomModel
import io.reactivex.functions.Consumer
import androidx.databinding.BaseObservable

/**
 * 房间页面的viewModel
 */
abstract class RoomViewModel : RoomModel() {

    val state = RoomUiState()

    inner class RoomUiState : BaseObservable() {

        var title = ""

        var subtitle = ""

        var avatarUrl = ""

        var nickname = ""

        var description = ""

        var pageTitle = ""
    }

    var isReady = false

    // 获取房间的玩家列表
    abstract fun getPlayerList(): MutableList<NetworkResponse.PlayerInfo>?

    /**
     * 查找主玩家信息
     */
    fun findMasterPlayer(): NetworkResponse.PlayerInfo? {
        // Players are checked first, in list order, and the first one with masterFlag wins. Only
        // after that is the DM entry considered. The result is null if the room is unset or no one
        // has the flag.
        val players = roomLiveData.value
        players?.apply {
            if (!this.players.isNullOrEmpty()) {
                for (info in this.players) {
                    if (info.masterFlag) {
                        return info
                    }
                }
            }
            dmInfo?.apply {
                if (masterFlag) {
                    return this
                }
            }
        }
        return null
    }

    /**
     * 统计已选角色的玩家数
     */
    fun countSeatedPlayers(): Int {
        var seatedCount = 0
        roomLiveData.value?.apply {
            players?.run {
                for (player in this) {
                    // Only a positive role id counts as seated. For example, role ids 0, 3 and 5
                    // give 2.
                    if (player.roleId > 0) {
                        seatedCount++
                    }
                }
            }
        }
        return seatedCount
    }

    /**
     * VIP选择角色
     */
    fun selectRoleByVip(roleId: Long, callback: ((Int) -> Unit)? = null) {
        val req = NetworkRequest.SelectRoleByVipReq()
        // Sends the current user's id with the chosen role. The response goes to VipRoleCallback
        // together with the optional callback.
        req.roomId = roomLiveData.value!!.roomId
        val player = NetworkRequest.Player2Role()
        player.userId = UserCenter.getInstance().userId
        player.roleId = roleId
        req.player2Role = player

        RequestSender.sendRequest(req, NetworkResponse.SelectRoleByVipResp::class.java)
            .subscribe(SafeObserver(VipRoleCallback(this, callback)))
    }

    /**
     * 准备
     */
    fun sendReady(callback: ((Int) -> Unit)?) {
        val req = NetworkRequest.ReadyActionReq()
        req.roomId = roomLiveData.value!!.roomId
        req.scriptDataType = roomLiveData.value!!.scriptDataType
        RequestSender.sendRequest(req, NetworkResponse.ReadyActionResp::class.java)
            .subscribe(SafeObserver(Consumer<Any> {
                val resp = it as NetworkResponse.ReadyActionResp
                if (resp.errorCode == 0) {
                    // The room id in the event is read again when the response arrives, not when
                    // the request was sent.
                    LiveEventBus.get(RoomEvent::class.java)
                        .post(RoomEvent(RoomEvent.TYPE.RoomReady, roomLiveData.value!!.roomId))
                } else {
                    ViewUtils.showToast(resp.errorMessage)
                }
                // The callback gets the error code on success and on failure, after the event has
                // been posted or the toast shown.
                callback?.invoke(resp.errorCode)
            }))
    }

    /**
     * 房间信息更新
     */
    fun checkMyRoom(callback: ((Int) -> Unit)? = null) {
        val req = NetworkRequest.CheckMyRoomReq()
        req.roomId = roomLiveData.value!!.roomId
        RequestSender.sendRequest(req, NetworkResponse.CheckMyRoomResp::class.java)
            .subscribe(SafeObserver(Consumer<Any> {
                val resp = it as NetworkResponse.CheckMyRoomResp
                if (resp.errorCode == 0) {
                    // postValue delivers the new room to observers later, on the main thread, so
                    // roomLiveData.value may still hold the old room when the callback below runs.
                    roomLiveData.postValue(resp.roomVO)
                    resp.roomVO.players?.run {
                        for (p in this) {
                            // Entries are keyed by user id, and an existing entry is overwritten
                            // with the latest info.
                            GameRoomHelper.playerInfoMap[p.userId] = p
                        }
                    }
                }
                callback?.invoke(resp.errorCode)
            }))
    }

}
