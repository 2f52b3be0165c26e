/*
 * Turns a send-code response into a one-second countdown of negative values: expireTime 60 emits
 * -59 up to -1, the first after one second; expireTime 1 emits nothing.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

object ResendCountdownMapper : Function<NetworkResponse.SendMsgResp, Observable<Long>> {
    override fun apply(o: NetworkResponse.SendMsgResp): Observable<Long> {
        val resp = o

        return Observable.intervalRange(-resp.expireTime + 1,
            resp.expireTime - 1,
            1,
            1,
            TimeUnit.SECONDS)
    }
}
