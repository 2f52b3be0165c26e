/*
 * Handles a game-over response: it always dismisses the dialog first, then runs the leave callback
 * on error code 0 or shows the error message as a toast.
 */
package app.game.ui

import app.push.net.showToast
import app.room.dialog.MessageDialog
import com.yy.eco.model.http.bean.NetworkResponse.GameOverResp
import io.reactivex.functions.Consumer

class GameOverConsumer(
    private val callback: LeaveRoomAction,
    private val dialog: MessageDialog
) : Consumer<GameOverResp> {

    override fun accept(it: GameOverResp) {
        dialog.dismiss()
        if (it.errorCode == 0) {
            callback.onSuccess()
        } else {
            showToast(it.errorMessage)
        }
    }
}
