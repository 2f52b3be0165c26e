/*
 * Handles the insert-member reply. When errorCode is 0 it closes the confirm dialog, posts "AddDM"
 * on the LiveEventBus channel of the same name and closes the owning AddDmDialog; otherwise it
 * shows the server's error message.
 */
package app.mine.labels

import app.push.net.showToast
import app.room.dialog.ConfirmDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import io.reactivex.functions.Consumer

class AddMemberConsumer<T>(private val action: AddMemberAction, private val dialog: ConfirmDialog) : Consumer<T> {
    override fun accept(t: T) {
        // The cast throws for any other type, so T must be a NetworkResponse2.
        t as NetworkResponse2<*>
        if (t.errorCode == 0) {
            dialog.dismissAllowingStateLoss()
            LiveEventBus.get<Any>("AddDM").post("AddDM")
            action.owner.dismissAllowingStateLoss()
        } else {
            showToast(t.errorMessage)
        }
    }
}
