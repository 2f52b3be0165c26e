/*
 * Shows a toast with the message of the error passed in, which must be a Throwable.
 */
package app.game.ui

import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

object ErrorToastConsumer2 : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(throwable: Any?) {
        var msg = (throwable as Throwable).message
        ViewUtils.showToast(msg)
    }
}
