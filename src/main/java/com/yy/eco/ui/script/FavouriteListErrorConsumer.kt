/*
 * Error path of FavouriteListLoader's request: whatever arrives, it casts the page callback to
 * CardPageCallback and reports a failed load.
 */
package com.yy.eco.ui.script

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import io.reactivex.functions.Consumer

class FavouriteListErrorConsumer(private val callback: Page.PageLoader.Callback) : Consumer<Any> {
    override fun accept(t: Any) {
        val thr = t as Throwable
        (callback as CardPageCallback).onLoadFailed()
    }
}
