/*
 * Handles an audio control reply: error code 0 runs the optional callback, and any other code
 * shows the reply's error message in a toast.
 */
package app.game.ui

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.showToast
import io.reactivex.functions.Consumer

class AudioControlCallback<T>(private val callback: (() -> Unit)?) : Consumer<Any> {
    override fun accept(it: Any) {
        it as NetworkResponse.DMControlAudioResp
        if (it.errorCode == 0) {
            callback?.invoke()
        } else {
            showToast(it.errorMessage)
        }
    }
}
