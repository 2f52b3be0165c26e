/*
 * Turns a send-code response into a stream of countdown ticks based on its expireTime.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

object ExpireCountdownMapper : Function<Any, Observable<Long>> {
    override fun apply(t: Any): Observable<Long> {
        val resp = t as NetworkResponse.SendMsgResp
        // For an expireTime of 60, the start is -59 and the count is 59, so the stream emits -59
        // through -1, one per second after a one-second delay. A count below zero makes
        // intervalRange throw.
        return Observable.intervalRange(-(resp.expireTime.toLong()) + 1, resp.expireTime.toLong() - 1, 1, 1, TimeUnit.SECONDS)
    }
}
