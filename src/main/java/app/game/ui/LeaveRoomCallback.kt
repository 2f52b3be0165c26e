/*
 * Handles the leave room response: the dialog is always dismissed first, then onSuccess runs on
 * errorCode 0, or the server's error message is shown.
 */
package app.game.ui

import app.push.net.ViewUtils
import app.room.dialog.MessageDialog
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class LeaveRoomCallback(
    private val parent: LeaveRoomAction,
    private val dialog: MessageDialog,
) : Consumer<Any> {
    override fun accept(v1: Any?) {
        val resp = v1 as NetworkResponse.GameOverResp
        dialog.dismiss()
        if (resp.errorCode == 0) {
            parent.onSuccess.invoke()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
