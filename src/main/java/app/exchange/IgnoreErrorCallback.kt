package app.exchange

import z.a.c0.Consumer

// Errors of the order request are ignored.
object IgnoreErrorCallback : Consumer<Throwable> {
    override fun accept(e: Throwable?) {}
}
