/*
 * Applies a check-my-room response to the game activity. The first response sets up the private
 * chat button, the voice channel, the fee flag, the role lists and offline music. Every response
 * then stores the room and leaves on status 3. Otherwise it syncs the dialog helper's scene and
 * popup to the player's current element.
 */
package app.game.ui

import android.view.View
import android.widget.ImageView
import app.text.StringHelper
import app.util.Logger
import com.yy.comm.widget.BadgeView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.game.GameBaseActivity
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Runs on every check-my-room response; the block guarded by retryCount runs only on the first
 * response, and the room data, exit check and popup sync run every time.
 */
class GameRoomCheckConsumer<T>(private val activity: GameBaseActivity) : Consumer<Any> {

    override fun accept(any: Any) {
        // Any other response type throws ClassCastException.
        val checkMyRoomResp = any as NetworkResponse.CheckMyRoomResp
        // retryCount moves from 0 to 1 before any other work, so the one-time setup cannot run
        // again even if a later step throws.
        if (activity.viewModel.retryCount == 0) {
            activity.viewModel.retryCount = 1
            Logger.log("----------------onFirstLoadData---------------")
            // 这里是单次执行
            if (activity.viewModel.roomVOData.value?.privateChatRoomFlag == 1) {
                // The !! throws if the layout lacks this button.
                activity.findViewById<BadgeView>(R.id.btn_pri_chat)!!.visibility = View.VISIBLE
            } else {
                activity.findViewById<BadgeView>(R.id.btn_pri_chat)!!.visibility = View.GONE
            }
            Logger.log(StringHelper.startBuilder("-------------------- VoiceHelper.isInChannel: ").append(VoiceHelper.isInChannel()).toString())
            if (!VoiceHelper.isInChannel()) {
                // 检查有无私聊频道需要加入
                val privateChatChannel: NetworkResponse.PrivateChatRoomInfo? =
                    activity.viewModel.findPrivateChatRoom()
                // A private chat room found by the view model takes precedence. Otherwise the
                // room's own channel is joined, and a null roomVOData throws.
                if (privateChatChannel != null) {
                    // 加入
                    VoiceHelper.joinChannel(privateChatChannel.token, privateChatChannel.channelName)
                } else {
                    VoiceHelper.joinChannel(
                        activity.viewModel.roomVOData.value!!.agoraToken,
                        activity.viewModel.roomVOData.value!!.agoraChannelName
                    )
                }
            } else {
                // When already in a channel, the activity's joined handling runs directly instead
                // of waiting for a join.
                activity.onVoiceChannelJoined()
            }
            // The flag is only ever shown here and never hidden by this code.
            if (activity.viewModel.roomVOData.value?.expenseType == 30) {
                activity.findViewById<ImageView>(R.id.image_flag_mnkb)!!.visibility = View.VISIBLE
            }
            // 固定设置左右侧角色头像列表
            if (activity.leftRoleAdapter != null) {
                // Even-index roles go on the left and odd-index roles on the right; a null adapter
                // is skipped.
                activity.leftRoleAdapter!!.items = activity.viewModel.getEvenIndexRoles()
            }
            if (activity.leftRoleAdapter != null) {
                activity.leftRoleAdapter!!.notifyDataSetChanged()
            }
            if (activity.rightRoleAdapter != null) {
                activity.rightRoleAdapter!!.items = activity.viewModel.getOddIndexRoles()
            }
            if (activity.rightRoleAdapter != null) {
                activity.rightRoleAdapter!!.notifyDataSetChanged()
            }
            activity.viewModel.playOfflineBgm(activity)
        }
        activity.viewModel.roomVOData.value = checkMyRoomResp.roomVO
        // Status 3 exits the room and skips the popup sync below.
        if (checkMyRoomResp.roomVO.status == 3) {
            activity.exitRoom()
        } else {
            val viewModel = activity.viewModel
            val dialogHelper = viewModel.dialogHelper
            if (dialogHelper != null) {
                val self = viewModel.findSelfPlayerOrNull()
                if (self != null) {
                    Logger.log("---------------showGameUI----------------")
                    if (self.currentScene > 0) {
                        // The scene is pushed to the helper only when it is positive and the
                        // helper has no state or a different state id.
                        if (dialogHelper.getState() == null || self.currentScene != dialogHelper.getState()!!.id) {
                            dialogHelper.setRoomId(self.currentScene)
                        }
                    }
                    var elementId = self.currentBasic
                    // A child status makes the id composite: currentBasic 12 with basicSonStatus 2
                    // gives 12_2.
                    if (self.basicSonStatus > 0) {
                        // 说明有子状态
                        Logger.log("组件有子组件!!!!")
                        elementId = StringHelper.startBuilder(self.currentBasic).append("_")
                            .append(self.basicSonStatus.toInt()).toString()
                    }
                    val popup = dialogHelper.getPopup()
                    // A null or blank element id skips all popup handling.
                    if (elementId != null && elementId.isNotBlank()) {
                        // For a different element, a ready helper gets a NameApplyAction carrying
                        // the new id as the popup's confirm action, and popup!! throws if there is
                        // none. Otherwise the id is stored as status text.
                        if (popup?.getTitle() != elementId) {
                            if (dialogHelper.isReady()) {
                                Logger.log(StringHelper.startBuilder("====================== 先关闭上一个组件，再显示 elementId ").append(elementId).toString())
                                popup!!.setOnConfirm(NameApplyAction(Ref.ObjectRef<String>().also { it.element = elementId }, dialogHelper))
                            } else {
                                dialogHelper.setStatusText(elementId)
                            }
                        } else {
                            // For the same element, a ready helper or a dismissible popup only
                            // logs. A non-dismissible popup gets the id as status text again.
                            if (popup!!.getTitle() == elementId) {
                                if (dialogHelper.isReady()) {
                                    Logger.log(StringHelper.startBuilder("====================== elementId ").append(elementId).append(" 正在显示").toString())
                                } else {
                                    if (popup.isDismissible()) {
                                        Logger.log(StringHelper.startBuilder("====================== elementId ").append(elementId).append(" 已经显示过了").toString())
                                    } else {
                                        dialogHelper.setStatusText(elementId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
