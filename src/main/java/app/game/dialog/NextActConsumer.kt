/*
 * Handles the next-act reply for GameSegmentSetDialog: error code 0 opens the act dialog at the
 * owner's selectActPosition, and any other code shows the server message as a toast.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class NextActConsumer(val owner: GameSegmentSetDialog) : Consumer<Any> {
    override fun accept(t: Any?) {
        val resp = t as NetworkResponse.DMNextActResp
        if (resp.errorCode == 0) {
            owner.showMaterialSendDialog(owner.selectActPosition)
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
