package app.exchange

import io.reactivex.functions.Consumer

// Errors of the order request are ignored.
object IgnoreErrorCallback : Consumer<Throwable> {
    override fun accept(e: Throwable?) {}
}
