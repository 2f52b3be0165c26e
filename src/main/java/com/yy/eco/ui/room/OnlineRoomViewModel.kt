/*
 * Reports as players only those with role id 0, copied into a new list. The result is null when
 * the room or its player list is unset.
 */
package com.yy.eco.ui.room

import com.yy.eco.model.http.bean.NetworkResponse
import java.util.ArrayList

/**
 * 线上房间模型
 */
open class OnlineRoomViewModel : RoomViewModel() {

    override fun getPlayerList(): MutableList<NetworkResponse.PlayerInfo>? {
        val playerList = roomLiveData.value?.players
        return playerList?.filterTo(ArrayList()) { it.roleId.toInt() == 0 }
    }
}
