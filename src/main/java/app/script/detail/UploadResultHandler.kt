/*
 * Handles the response to inserting an uploaded script. Success dismisses the confirmation dialog,
 * closes the upload fragment and posts an uploadScript event. Any other errorCode shows the error
 * message and leaves the dialog open.
 */
package app.script.detail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import app.room.dialog.ConfirmDialog
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

internal class UploadResultHandler(
    private val action: InsertScriptAction,
    private val dialog: ConfirmDialog
) : Consumer<Any> {
    override fun accept(o: Any) {
        val resp = o as NetworkResponse2<*>
        if (resp.errorCode == 0) {
            dialog.dismissAllowingStateLoss()
            ViewUtils.closeFragment(action.parent)
            LiveEventBus.get<Any>("uploadScript").post("uploadScript")
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
