/*
 * Shows the message of an emitted Throwable as a toast; INSTANCE is one shared, stateless consumer
 * for error streams.
 */
package app.game.ui

import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class ErrorToastConsumer<T> : Consumer<T> {

    override fun accept(t: T) {
        ViewUtils.showToast((t as Throwable).message)
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorToastConsumer<Any>()
    }
}
