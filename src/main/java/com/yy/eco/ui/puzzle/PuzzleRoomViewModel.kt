/*
 * Supplies the room's player list with ready-flagged players removed, returning null when there is
 * no room value or no player list.
 */
package com.yy.eco.ui.puzzle

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.RoomViewModel

class PuzzleRoomViewModel : RoomViewModel() {

    override fun getPlayerList(): MutableList<NetworkResponse.PlayerInfo>? {
        return roomLiveData.value?.players?.filterNot {
            it.readyFlag
        }?.toMutableList()
    }
}
