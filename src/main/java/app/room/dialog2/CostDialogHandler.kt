/*
 * Receives the mode chosen on the mode web page and records it on the room settings. It then asks
 * the mall service for the script's cost in that mode, and the reply goes to ScriptCostConsumer
 * along with the mode title for display.
 */
package app.room.dialog2

import com.yy.eco.ui.mall.http.MallHttpManager
import com.yy.eco.ui.mall.http.XmallNetworkRequest
import com.yy.eco.ui.mall.http.XmallNetworkResponse
import com.yy.eco.ui.room.widget.GameWebViewBottomDialog
import app.util.SafeObserver

class CostDialogHandler(val outer: ModeTokenHandler) :
    (GameWebViewBottomDialog, String, String) -> Unit {
    override fun invoke(dialog: GameWebViewBottomDialog, strModeTitle: String, strModeCode: String) {
        dialog.dismissAllowingStateLoss()
        // A blank or whitespace-only code is stored as an empty string, which ScriptCostConsumer
        // treats as no mode chosen.
        if (strModeCode.isNotBlank()) {
            outer.owner.dialog.settings.roleMode = strModeCode
        } else {
            outer.owner.dialog.settings.roleMode = ""
        }
        val req = XmallNetworkRequest.getScriptCostReq()
        req.cardKey = outer.owner.dialog.settings.extraInfo
        req.scriptId = outer.owner.scriptDetail.scriptId
        req.storeId = outer.owner.dialog.store?.id
        req.originalCost = outer.owner.scriptDetail.formatCost
        req.orderId = outer.owner.dialog.createTime
        req.strMode = outer.owner.dialog.settings.roleMode
        MallHttpManager.sendRequest(req, XmallNetworkResponse.getScriptCostResp::class.java)
            .subscribe(SafeObserver(ScriptCostConsumer<XmallNetworkResponse.getScriptCostResp>(this, strModeTitle)))
    }
}
