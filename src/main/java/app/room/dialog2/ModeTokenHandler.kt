/*
 * Once an H5 token arrives, opens the mode page for the script, passing the current roleMode as
 * modeId. It routes the page's callback to CostDialogHandler, so a chosen mode triggers a cost
 * lookup.
 */
package app.room.dialog2

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.widget.GameWebViewBottomDialog

class ModeTokenHandler(val owner: H5TokenClickHandler) :
    (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(result: NetworkResponse.GetH5TokenResp) {
        val dialog =
            GameWebViewBottomDialog("${result.h5RealmName}mode?scriptId=${owner.scriptDetail.scriptId}&modeId=${owner.dialog.settings.roleMode}",result.h5Token)
        dialog.jsCallback = CostDialogHandler(this)
        dialog.show(owner.dialog.childFragmentManager, "GameWebViewBottomDialog")
    }
}
