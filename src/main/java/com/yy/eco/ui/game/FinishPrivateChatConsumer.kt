/*
 * Casts each RxJava result to FinishPrivateChatResp and passes its error code and message
 * unchanged to the optional callback. When the callback is null, the result is dropped.
 */
package com.yy.eco.ui.game

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class FinishPrivateChatConsumer<T>(
    private val callback: ((Int, String?) -> Unit)?
) : Consumer<T> {

    override fun accept(result: T) {
        val startPrivateChatResp = result as NetworkResponse.FinishPrivateChatResp
        callback?.invoke(startPrivateChatResp.errorCode, startPrivateChatResp.errorMessage)
    }
}
