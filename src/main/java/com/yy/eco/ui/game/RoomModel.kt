package com.yy.eco.ui.game

import androidx.lifecycle.MutableLiveData
import app.game.dialog.FloatingManualWindow
import com.yy.comm.base.BaseViewModelKt
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.imm.bean.LMessage

open class RoomModel : BaseViewModelKt() {
    val roomLiveData = MutableLiveData<NetworkResponse.RoomVO>()
    val roomVOData: MutableLiveData<NetworkResponse.RoomVO> get() = roomLiveData
    val messages = ArrayList<LMessage>()
    val pointsByKey = HashMap<String, IntPair>()

    /**
     * Mutable pair, so a stored entry can be updated in place without replacing the map value.
     */
    class IntPair(var first: Int, var second: Int)

    /**
     * Subclasses override this; the base model has no floating window and returns null.
     */
    open fun createAction(sceneId: Int = 0): FloatingManualWindow? {
        return null
    }

    fun getDmPlayer(): NetworkResponse.PlayerInfo? {
        return roomLiveData.value?.dmInfo
    }

    /**
     * Searches players first, then the DM, so a user listed as both is returned as a player.
     */
    fun findSelfPlayer(): NetworkResponse.PlayerInfo? {
        roomLiveData.value?.let { room->
            if (!room.players.isNullOrEmpty()) {
                for (player in room.players) {
                    if (player.userId == UserCenter.getInstance().userId) {
                        return player
                    }
                }
            }
            room.dmInfo?.let {
                if (it.userId == UserCenter.getInstance().userId) {
                    return room.dmInfo
                }
            }
        }
        return null
    }

    /**
     * Same lookup as findSelfPlayer; a null player list is skipped and an empty one simply finds
     * no match.
     */
    fun findSelfPlayerOrNull(): NetworkResponse.PlayerInfo? {
        roomLiveData.value?.let { room ->
            room.players?.let { players ->
                for (player in players) {
                    if (player.userId == UserCenter.getInstance().userId) {
                        return player
                    }
                }
            }
            room.dmInfo?.let {
                if (it.userId == UserCenter.getInstance().userId) {
                    return room.dmInfo
                }
            }
        }
        return null
    }

    fun getPlayerInfo(): NetworkResponse.PlayerInfo? = findSelfPlayerOrNull()

    /**
     * Iterates players without a null check, so a room with a null player list would throw here.
     */
    fun findPlayerByRoleId(roleId: Long): NetworkResponse.PlayerInfo? {
        roomLiveData.value?.let {
            for (player in it.players) {
                if (player.roleId == roleId) return player
            }
        }
        return null
    }

    fun findPlayerByUserId(userId: Long): NetworkResponse.PlayerInfo? {
        roomLiveData.value?.let {
            for (player in it.players) {
                if (player.userId == userId) return player
            }
        }
        return null
    }

    fun findRoleById(roleId: Long): NetworkResponse.RoleVO? {
        roomLiveData.value?.let {
            for (role in it.roles) {
                if (role.id == roleId) return role
            }
        }
        return null
    }

    /**
     * Goes from user to player to role; returns null if either step finds nothing.
     */
    fun findRoleByUserId(userId: Long): NetworkResponse.RoleVO? {
        findPlayerByUserId(userId)?.let {
            return findRoleById(it.roleId)
        }
        return null
    }

    fun getRoomId(): Long {
        // Returns 0 when no room is loaded yet, so 0 means unknown.
        return roomLiveData.value?.roomId?:0
    }

    fun getRoomType(): Int {
        return roomLiveData.value?.roomType?:0
    }
}
