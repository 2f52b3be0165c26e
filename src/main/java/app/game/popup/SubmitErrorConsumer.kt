/*
 * Handles a failed answer submission by re-enabling the dialog's confirm button so the player can
 * retry, and by showing an unstable-network toast.
 */
package app.game.popup

import app.push.net.ViewUtils
import com.jubens.R
import app.util.AppUtils
import app.game.dialog.GameQuestionDialog
import io.reactivex.functions.Consumer

internal class SubmitErrorConsumer<T>(private val dialog:GameQuestionDialog):Consumer<T> {
    override fun accept(t: T) {
        //T = Throwable
        dialog.setConfirmEnabled(true)
        ViewUtils.showToast(AppUtils.getString2(R.string.unstable_network))
    }
}
