/*
 * Shows a toast with the message of the error, cast to Throwable.
 */
package app.game.dialog

import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

object ErrorToastConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        ViewUtils.showToast((t as Throwable).message)
    }
}
