/*
 * Casts each RxJava result to PlayerNextStepResp and reduces it for the callback. Any non-zero
 * error code becomes -1 with the server message, and zero becomes 0 with an empty message.
 */
package com.yy.eco.ui.game

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class PlayerNextStepConsumer<T>(
    private val callback: (Int, String?) -> Unit
) : Consumer<T> {

    override fun accept(result: T) {
        val playerNextStepResp = result as NetworkResponse.PlayerNextStepResp
        if (playerNextStepResp.errorCode != 0) {
            callback.invoke(-1, playerNextStepResp.errorMessage)
        } else {
            callback.invoke(0, "")
        }
    }
}
