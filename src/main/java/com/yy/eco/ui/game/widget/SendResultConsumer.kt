/*
 * Hands the give-out response's error code to the optional callback first, then shows the server's
 * error message as a toast whenever the code is nonzero.
 */
package com.yy.eco.ui.game.widget

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

internal class SendResultConsumer(
    private val callback: ((Int) -> Unit)?,
) : Consumer<NetworkResponse.DMGiveOutMaterialResp> {
    override fun accept(resp: NetworkResponse.DMGiveOutMaterialResp) {
        callback?.invoke(resp.errorCode)
        if (resp.errorCode != 0) {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
