/*
 * Sends the game master's give-out request for the chosen role ids. It fills a
 * DMGiveOutMaterialReq from the current room and from the owner's element, then subscribes a
 * SafeObserver wrapping GiveOutMaterialSubscriber, which handles the result against the avatar
 * dialog.
 */
package app.game.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class GiveOutMaterialAction(private val owner: SendMaterialClickAction): (List<Long>, SelectAvatarDialog) -> Unit {
    override fun invoke(roleIds: List<Long>, dialog: SelectAvatarDialog){
        val req = NetworkRequest.DMGiveOutMaterialReq()
        // Room id and data type come from the current room; with no room both stay null and are
        // sent as null.
        req.roomId = owner.owner.fragment.gameViewModel.roomLiveData.value?.roomId
        req.scriptDataType = owner.owner.fragment.gameViewModel.roomLiveData.value?.scriptDataType
        // The role ids are sent as passed; an empty list is not checked here.
        req.belongRoleList = roleIds
        req.basicElementId = owner.element.basicId
        req.issueLocation = owner.element.issueLocation
        req.type = owner.element.type
        // visibleType is set only when the element has a clueElementAppVO; otherwise the request
        // keeps its default.
        owner.element.clueElementAppVO?.let { req.visibleType = it.visibleType }
        req.rankingId = owner.element.rankingId
        RequestSender.sendRequest(req, NetworkResponse.DMGiveOutMaterialResp::class.java).subscribe(
            SafeObserver(GiveOutMaterialSubscriber(dialog)))
    }
}
