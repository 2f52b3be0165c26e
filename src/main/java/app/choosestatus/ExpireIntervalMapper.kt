/*
 * Turns a send-message response into an Observable that ticks once per second, counting up to -1
 * from its expireTime; apply returns that Observable itself, so the caller has to flatten or
 * subscribe to it.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Function
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ExpireIntervalMapper<T, R> : Function<Any?, Any?> {

    companion object {
        val instance: ExpireIntervalMapper<Any?, Any?> = ExpireIntervalMapper()
    }

    @Throws(Throwable::class)
    override fun apply(sendMsgResp: Any): Any {
        // Any argument that is not a SendMsgResp throws ClassCastException here.
        val resp = sendMsgResp as NetworkResponse.SendMsgResp
        // Example: expireTime 5 gives start -4 and count 4, so after a 1 s delay it emits -4, -3,
        // -2, -1, one per second. An expireTime of 1 gives count 0, so the stream just completes.
        val expireSeconds = resp.expireTime.toLong()
        // 每秒发出一个值，从 -(expireTime - 1) 递增到 -1
        return Observable.intervalRange(
            -1 * expireSeconds + 1,
            expireSeconds - 1,
            1,
            1,
            TimeUnit.SECONDS
        )
    }
}
