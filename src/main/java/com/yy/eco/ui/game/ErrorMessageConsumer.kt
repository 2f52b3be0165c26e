/*
 * Adapts an RxJava error item to the shared (code, message) callback by casting it to Throwable
 * and reporting code -1 with its message.
 */
package com.yy.eco.ui.game

import io.reactivex.functions.Consumer

class ErrorMessageConsumer<T>(
    private val callback: (Int, String?) -> Unit
) : Consumer<T> {

    override fun accept(result: T) {
        val throwable = result as Throwable
        callback.invoke(-1, throwable.message)
    }
}
