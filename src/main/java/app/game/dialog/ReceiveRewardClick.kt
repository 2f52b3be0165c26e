/*
 * On click, sends an examine request for a private-chat room application with examine status 2.
 * The applicant and chat room ids come from the apply info and the room id from the dialog. The
 * response goes to an ExamineResponseHandler wrapped in SafeObserver.
 */
package app.game.dialog

import android.view.View
import app.network.api.RequestSender
import app.ui.binding.AvatarInfoBinding
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 审核私聊房间申请
 */
internal class ReceiveRewardClick(
    val binder: GameApplyChatDialog,
    val roomInfo: NetworkResponse.PrivateChatRoomApplyDMInfoVo,
    val dialogData: AvatarInfoBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val req = NetworkRequest.DMExamineApplyPrivateChatRoomReq().apply {
            applyUserId = roomInfo.applyUser
            privateChatRoomId = roomInfo.privateChatRoomId
            examineStatus = 2
            roomId = binder.roomId
        }
        RequestSender.sendRequest(req, NetworkResponse.DMExamineApplyPrivateChatRoomResp::class.java)
            .subscribe(SafeObserver(ExamineResponseHandler<Any>(this@ReceiveRewardClick)))
    }
}
