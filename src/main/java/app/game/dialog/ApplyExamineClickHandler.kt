/*
 * Reads the clicked application's user and private chat room plus the owning dialog's room id into
 * one examine request, then sends it. The response goes to an ExamineApplyConsumer wrapped in
 * SafeObserver.
 */
package app.game.dialog

import android.view.View
import app.network.api.RequestSender
import app.ui.binding.AvatarInfoBinding
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Sends the DM's examine result (status 1) for an application to join a private chat room.
 */
class ApplyExamineClickHandler(val owner: GameApplyChatDialog, val applyInfo: NetworkResponse.PrivateChatRoomApplyDMInfoVo, val applyBinding: AvatarInfoBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        val req = NetworkRequest.DMExamineApplyPrivateChatRoomReq()
        req.applyUserId = applyInfo.applyUser
        req.privateChatRoomId = applyInfo.privateChatRoomId
        req.examineStatus = 1
        req.roomId = owner.roomId
        // The consumer is given this handler, so it can reach owner, applyInfo and applyBinding
        // when the response arrives.
        RequestSender.sendRequest(req, NetworkResponse.DMExamineApplyPrivateChatRoomResp::class.java).subscribe(SafeObserver(ExamineApplyConsumer<Any>(this)))
    }
}
