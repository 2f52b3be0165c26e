/*
 * Observable source whose subscribe emits nothing and never completes or errors.
 */
package app.chat2

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NoOpSubscriber : ObservableOnSubscribe<Int> {
    override fun subscribe(e: ObservableEmitter<Int>) {

    }
}
