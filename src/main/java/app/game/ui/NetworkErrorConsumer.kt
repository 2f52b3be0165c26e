/*
 * When a request fails, re-enables the question dialog's confirm button so it can be pressed
 * again, and shows the unstable-network toast.
 */
package app.game.ui

import com.jubens.R
import app.push.net.ViewUtils
import app.game.dialog.GameQuestionDialog
import app.util.AppUtils
import io.reactivex.functions.Consumer

class NetworkErrorConsumer(private val dialog: GameQuestionDialog) : Consumer<Any> {
    override fun accept(t: Any?) {
        dialog.setConfirmEnabled(true)
        val message = AppUtils.getString2(R.string.unstable_network)
        ViewUtils.showToast(message)
    }
}
