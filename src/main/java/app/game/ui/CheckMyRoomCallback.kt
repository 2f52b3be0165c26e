/*
 * Handles the reply to a check-my-room request for a game fragment, and acts on the RoomEvent that
 * asked for the refresh. On a zero error code it stores the room in the fragment's view model and
 * rebuilds the current player's clue indexes from GameRoomHelper's cached script response. It then
 * refreshes the shared player map and the ready or started UI, and runs the follow-up for that
 * event type: handing out or recalling materials, music, the raise-hand dialog, and private-chat
 * voice channel switches. The last step posts RoomDataUpdateFinish, after all shared state is
 * updated. On any other error code it only enables the next step for a self player whose greyFlag
 * is 1.
 */
package app.game.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.game.dialog.TipTextDialog
import app.room.dialog.CancelButtonFragment
import app.util.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.binding.VideoPlayerBinding2
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.message.NotificationObject
import io.reactivex.functions.Consumer

/**
 * T only satisfies the Consumer signature: accept casts its argument to CheckMyRoomResp, so any
 * other payload throws a ClassCastException. holder supplies the fragment, and roomEvent picks
 * which follow-up branches run.
 */
class CheckMyRoomCallback<T>(val holder: GameBaseFragment.OwnerRef, val roomEvent: RoomEvent) :
        Consumer<T> {
    override fun accept(t: T) {
        t as NetworkResponse.CheckMyRoomResp
        val fragment = holder.fragment
        if (t.errorCode == 0) {
            fragment.gameViewModel.lastRefreshTime = System.currentTimeMillis()

            // Only a zero count is raised to 1; any other value is left unchanged.
            if (fragment.gameViewModel.retryCount == 0) {
                fragment.gameViewModel.retryCount = 1
            }
            // The later roomVOData.value!! reads in this method rely on this assignment.
            fragment.gameViewModel.roomVOData.value = t.roomVO

            val self = fragment.gameViewModel.findSelfPlayerOrNull()
            // All four maps are replaced with new ones on every refresh, so the indexes are
            // rebuilt from clueList alone and never merged with earlier data.
            self?.apply {
                clueInfoListMap = HashMap()
                clueSourceTypeMap = HashMap()

                clueVOActMap = HashMap()
                clueVOGroupMap = HashMap()
                clueList?.forEach {
                    // Clues with source type 1 always replace an existing entry
                    if (it.sourceType == 1) {
                        clueInfoListMap[it.clueId] = it
                    } else {
                        // Example: if clue 7 arrives with sourceType 2 and then with sourceType 1,
                        // the map ends with the type-1 entry. In the reverse order it also keeps
                        // the type-1 entry, because later entries of other types never overwrite.
                        if (!clueInfoListMap.containsKey(it.clueId)) {
                            clueInfoListMap[it.clueId] = it
                        }
                    }
                    // Groups clue ids by source type without duplicates, and the first id of a
                    // type creates that type's list. Example: (5, type 2), (5, type 2), (6, type
                    // 2) gives {2: [5, 6]}.
                    clueSourceTypeMap[it.sourceType]?.let { list ->
                        if (!list.contains(it.clueId)) {
                            list.add(it.clueId)
                        }
                    } ?: let { _ ->
                        val list = ArrayList<Long>()
                        list.add(it.clueId)
                        clueSourceTypeMap[it.sourceType] = list
                    }

                    // With no cached script, clueInfo is null and the clue gets no act or group
                    // entry. Unlike the source-type lists, the parentGroup and childGroup lists
                    // below do not skip ids that are already present.
                    val clueInfo = GameRoomHelper.cachedScriptResp?.let { resp -> resp.clueListMap!!.get(it.clueId) }
                    clueInfo?.apply {
                        clueVOActMap[parentGroup]?.add(it.clueId) ?: let { _ ->
                            val list = ArrayList<Long>()
                            list.add(it.clueId)
                            clueVOActMap[parentGroup] = list
                        }

                        clueVOGroupMap[childGroup]?.add(it.clueId) ?: let { _ ->
                            val list = ArrayList<Long>()
                            list.add(it.clueId)
                            clueVOGroupMap[childGroup] = list
                        }
                    }
                }

                offlinePlayerInfo?.apply {
                    actBasicList?.let { basic ->
                        val bList = ArrayList<Long>()
                        offlinePlayerInfo.clueGroupListMap = HashMap()
                        // Each basic id is looked up by its string form. Ids with no script
                        // element are dropped, and the rest are kept in actBasicList order and
                        // grouped by clueGroup.
                        basic.forEach { id ->
                            val clueElement =
                                GameRoomHelper.cachedScriptResp?.let { resp -> resp.offlineClueElementAppVOMap!!.get(id.toString()) }
                            clueElement?.apply {
                                bList.add(id)
                                offlinePlayerInfo.clueGroupListMap[clueElementAppVO.clueGroup]?.add(
                                    clueElement
                                ) ?: let {
                                    val list = ArrayList<NetworkResponse.AppOfflineElementVO>()
                                    offlinePlayerInfo.clueGroupListMap[clueElementAppVO.clueGroup] =
                                        list
                                    list.add(clueElement)
                                }
                            }
                        }
                        // clueBasicIdList holds only the ids that matched a script element.
                        offlinePlayerInfo?.clueBasicIdList = bList
                    }
                }

                val dmPlayer = fragment.gameViewModel.getDmPlayer()
                // Runs only when the self player was found, because it is nested in that apply.
                // Inside it, offlinePlayerInfo resolves against the nearest receiver, the DM
                // player.
                dmPlayer?.apply {
                    if (offlinePlayerInfo != null) {
                        offlinePlayerInfo.giveOutInfoList?.let {
                            // Indexes the give-out list by basicId. If two entries share a
                            // basicId, toMap keeps the later one.
                            offlinePlayerInfo.giveOutInfoListMap =
                                it.map { lst -> Pair(lst.basicId, lst) }.toMap()
                        }
                    }
                }
                // Posted only after every clue map is rebuilt, and only when a self player exists.
                LiveEventBus.get<Any>("ClueChanged").post("ClueChanged")
            }
            // Entries are added or overwritten per userId. Players missing from this response keep
            // their old entries.
            t.roomVO?.players?.forEach { item ->
                GameRoomHelper.playerInfoMap[item.userId] = item
            }
            Logger.log("CheckMyRoomReq myPlayer : " + fragment.gameViewModel.findSelfPlayerOrNull()
                    ?.toString())
            // Status 3 is handled as a started game: the flag is set and the player helper view is
            // hidden. Any other status shows the ready state.
            if (t.roomVO.status != 3) {
                fragment.displayReady()
            } else {
                fragment.gameStarted = true
                (fragment.getBinding() as VideoPlayerBinding2).playerHelper.root.visibility = View.GONE
                if (t.roomVO.privateChatRoomFlag == 1) {
                    fragment.gameViewModel.updatePrivateChat(false, null)
                }
            }

            // The room is on the last offline act, or no act is set
            val currentStep =
                    GameRoomHelper.cachedScriptResp?.offlineActList?.lastOrNull()?.id
            // With no cached script, currentStep is null and can never equal the Long currentAct,
            // so only -1 triggers the update. Example: if the last offline act id is 12 and
            // currentAct is 12, the layout updates.
            if (currentStep == t.roomVO.currentAct || t.roomVO.currentAct == -1L) {
                fragment.gameViewModel.updateNextStepLayout(fragment.context as FragmentActivity, roomEvent)
            }

            if (roomEvent.type == RoomEvent.TYPE.RoomDMBGM) {
                fragment.gameViewModel.playOfflineBgm(fragment.context as FragmentActivity)
                LiveEventBus.get<Any>("PlayBGMChanged").post("PlayBGMChanged")
            }

            // Each of these five event types posts MaterialSendChanged and reloads player clues
            // before the type-specific handling below.
            if (roomEvent.type == RoomEvent.TYPE.RoomDMSendMaterial ||
                    roomEvent.type == RoomEvent.TYPE.GameDMSendMaterialPatch ||
                    roomEvent.type == RoomEvent.TYPE.GameDMRecycleMaterial ||
                    roomEvent.type == RoomEvent.TYPE.RoomClueDecode ||
                    roomEvent.type == RoomEvent.TYPE.GameClueRecall
            ) {
                LiveEventBus.get<Any>("MaterialSendChanged").post("MaterialSendChanged")
                fragment.gameViewModel.loadAllPlayerClues() // who holds what, as the DM's material rows show it
                if (roomEvent.type == RoomEvent.TYPE.RoomDMSendMaterial) {
                    if (roomEvent.obj != null) {
                        val notification = roomEvent.obj as NotificationObject.DMGiveOutMaterialNotification
                        // Only users in acceptUserSet receive the material, and the single
                        // basicElementId is wrapped in a one-item list.
                        if (notification.acceptUserSet.contains(UserCenter.getInstance().userId)) {
                            val list = ArrayList<Long>()
                            list.add(notification.basicElementId)
                            GameRoomHelper.giveOutMaterials(
                                fragment.context as FragmentActivity,
                                fragment.gameViewModel,
                                list
                            )
                        }
                    }
                } else if (roomEvent.type == RoomEvent.TYPE.GameDMSendMaterialPatch) {
                    if (roomEvent.obj != null) {
                        val notification = roomEvent.obj as NotificationObject.CheckboxMaterialGiveOutNotification
                        if (notification.acceptUserSet.contains(UserCenter.getInstance().userId)) {
                            if (fragment.gameViewModel.findPlayerRole() != null) {
                                if (notification.roleClueMap != null) {
                                    val role = fragment.gameViewModel.findPlayerRole()!!
                                    // roleClueMap is keyed by the role id as a string. Only the
                                    // current player's role's list is handed out, and a missing or
                                    // empty list is skipped.
                                    if (notification.roleClueMap!![role.id.toString()]?.isNotEmpty() == true) {
                                        GameRoomHelper.giveOutMaterials(
                                            fragment.context as FragmentActivity,
                                            fragment.gameViewModel,
                                            notification.roleClueMap!![role.id.toString()]!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else if (roomEvent.type == RoomEvent.TYPE.GameDMRecycleMaterial) {
                    if (roomEvent.obj != null) {
                        val notification = roomEvent.obj as NotificationObject.RetrieveMaterialNotification
                        // Every red dot with the recycled id is hidden and removed from
                        // redDotEvents, but only the first is posted to the bus.
                        var dotEvent =
                                fragment.gameViewModel.redDotEvents.filter { (it as GameRedDotEvent).id == notification.basicElementId }
                        if (dotEvent.isNotEmpty()) {
                            dotEvent.forEach {
                                (it as GameRedDotEvent).isShow = false
                            }
                            fragment.gameViewModel.redDotEvents.removeAll(dotEvent)
                            LiveEventBus.get(GameRedDotEvent::class.java).post(dotEvent[0])
                        }
                    }
                } else if (roomEvent.type == RoomEvent.TYPE.GameClueRecall) {
                    val notification = roomEvent.obj as NotificationObject.DmWithdrawMaterialNotification
                    // A null type or any type other than 102 withdraws one element. Matching dots
                    // that are still shown are hidden but stay in redDotEvents, and
                    // removeElementId runs even when no dot matched.
                    if (notification.type == null || notification.type != 102) {
                        var dotEvent =
                                fragment.gameViewModel.redDotEvents.filter { (it as GameRedDotEvent).id == notification.basicElementId && (it as GameRedDotEvent).isShow }
                        if (dotEvent.isNotEmpty()) {
                            dotEvent.forEach {
                                (it as GameRedDotEvent).isShow = false
                            }
                            LiveEventBus.get(GameRedDotEvent::class.java).post(dotEvent[0])
                        }
                        GameRoomHelper.removeElementId(
                            fragment.gameViewModel.roomVOData.value!!.roomId,
                            notification.basicElementId
                        )
                    } else {
                        if (notification.retrieveRoleBasicMap != null) {
                            // Type 102 withdraws per role, keyed by the role id as a string. When
                            // the player has no role, the key becomes the string "null".
                            notification.retrieveRoleBasicMap!![fragment.gameViewModel.findPlayerRole()?.id.toString()]?.forEach {
                                val dotEvent =
                                        fragment.gameViewModel.redDotEvents.filter { red ->
                                            (red as GameRedDotEvent).id == it && (red as GameRedDotEvent).isShow
                                        }
                                if (dotEvent.isNotEmpty()) {
                                    dotEvent.forEach { red ->
                                        (red as GameRedDotEvent).isShow = false
                                    }
                                    LiveEventBus.get(GameRedDotEvent::class.java)
                                        .post(dotEvent[0])
                                }
                                GameRoomHelper.removeElementId(
                                    fragment.gameViewModel.roomVOData.value!!.roomId,
                                    it
                                )
                            }
                        }
                    }
                    // Posted after either withdrawal path, whether or not anything was removed.
                    LiveEventBus.get<Any>("MaterialSendRecall").post("MaterialSendRecall")
                }
            }

            when (roomEvent.type) {
                RoomEvent.TYPE.GameDMNextStep -> {
                    fragment.gameViewModel.refreshGameUi(fragment.context as FragmentActivity)
                }

                // A raiseHandSwitch of 1 picks the first message, and any other value picks the
                // second.
                RoomEvent.TYPE.GameDMHandUp -> {
                    val hand = if (t.roomVO.raiseHandSwitch == 1) "DM\u5df2\u5f00\u542f\u4e3e\u624b" else "DM\u5df2\u5173\u95ed\u4e3e\u624b"
                    val dialog = CancelButtonFragment()
                    dialog.setDesc(hand)
                    dialog.show(fragment.childFragmentManager, "GamePopDialog")
                }
                RoomEvent.TYPE.GameMechanicUpdate -> {
                    LiveEventBus.get<Any>("GameMechanicUpdate").post("GameMechanicUpdate")
                }

                RoomEvent.TYPE.GameFinishPrivateChat -> {
                    LiveEventBus.get<Any>("GameMechanicUpdate").post("GameMechanicUpdate")
                }

                RoomEvent.TYPE.GameStartPrivateChat -> {
                    val dialog = TipTextDialog()
                    dialog.titleText = "DM \u542f\u52a8\u79c1\u804a\u5566\uff01\u5feb\u53bb\u67e5\u770b\u5427\uff5e"
                    // The confirm listener is given this callback.
                    dialog.onConfirm = TipDialogClickListener(this)
                    dialog.confirmText = "\u53bb\u67e5\u770b"
                    dialog.show(fragment.childFragmentManager, "GameTipTextDialog")
                }

                RoomEvent.TYPE.GameDMPrivateChatUpdate -> {
                    // Returns to the main room channel only when the current voice channel differs
                    // from it, which avoids a switch that changes nothing.
                    if (VoiceHelper.curChannel() != (fragment.gameViewModel.roomVOData.value!!.agoraChannelName)) {
                        VoiceHelper.switchChannel(
                            fragment.gameViewModel.roomVOData.value!!.agoraToken,
                            fragment.gameViewModel.roomVOData.value!!.agoraChannelName
                        )
                    }
                }

                RoomEvent.TYPE.GameEnterPrivateChatSuccess -> {
                    LiveEventBus.get<Any>("GamePrivateChatChange").post("GamePrivateChatChange")
                    if (roomEvent.obj != null) {
                        val notification = roomEvent.obj as NotificationObject.JoinPrivateChatRoomSuccessNotification
                        // Only the user who joined switches voice to the private chat room. If no
                        // private chat room is found, nothing happens.
                        if (notification.joinUserId == UserCenter.getInstance().userId) {
                            val privateChatRoomVO = fragment.gameViewModel.findPrivateChatRoom()
                            privateChatRoomVO?.apply {
                                VoiceHelper.switchChannel(token, channelName)
                            }
                        }
                    }
                }

                RoomEvent.TYPE.GameExitPrivateChatSuccess -> {
                    LiveEventBus.get<Any>("GamePrivateChatChange").post("GamePrivateChatChange")
                    if (roomEvent.obj != null) {
                        val notification = roomEvent.obj as NotificationObject.LeavePrivateChatRoomNotification
                        // Only the user who left switches back to the main room's token and
                        // channel.
                        if (notification.leaveUserId == UserCenter.getInstance().userId) {
                            VoiceHelper.switchChannel(
                                fragment.gameViewModel.roomVOData.value!!.agoraToken,
                                fragment.gameViewModel.roomVOData.value!!.agoraChannelName
                            )
                        }
                    }
                }
                else -> {}
            }

            fragment.updateBackground()
            // Posted last, so listeners see the room data, clue maps and UI changes already
            // applied.
            LiveEventBus.get(RoomEvent::class.java).post(
                RoomEvent(
                    RoomEvent.TYPE.RoomDataUpdateFinish,
                    fragment.gameViewModel.getRoomId()
                )
            )
        } else {
            val myPlayer = fragment.gameViewModel.findSelfPlayerOrNull()
            myPlayer?.apply {
                // On a failed reply, nothing is stored. The only action is enabling the next step
                // for a self player whose greyFlag is 1.
                if (myPlayer.greyFlag == 1) {
                    fragment.gameViewModel.enableNextStep(fragment.context as FragmentActivity)
                }
            }
        }
    }
}
