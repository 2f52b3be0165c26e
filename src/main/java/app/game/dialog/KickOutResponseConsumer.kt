/*
 * Handles the kick-out response for RoleRemoveDialog. The callback runs only when errorCode is 0;
 * otherwise the server's errorMessage is toasted. The dialog is dismissed in both cases.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class KickOutResponseConsumer<T>(
    private val dialog: RoleRemoveDialog
) : Consumer<T> {

    override fun accept(t: T) {
        // T must be KickOutRoomResp at runtime, or this cast throws.
        val resp = t as NetworkResponse.KickOutRoomResp
        if (resp.errorCode == 0) {
            dialog.callback?.invoke()
            dialog.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(resp.errorMessage)
            dialog.dismissAllowingStateLoss()
        }
    }
}
