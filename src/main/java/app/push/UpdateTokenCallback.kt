package app.push

import android.util.Log
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * Logs the server's answer to a push token update; a failed update is retried by the next
 * registration.
 */
object UpdateTokenCallback : Consumer<NetworkResponse.UpdateApnsTokenResp> {
    override fun accept(resp: NetworkResponse.UpdateApnsTokenResp) {
        Log.d("UpdateTokenCallback", "push token update: ${resp.errorCode} ${resp.errorMessage ?: ""}")
    }
}
