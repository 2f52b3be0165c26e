/*
 * Maps a send-code response to a countdown stream that ticks once per second, sized by the
 * response's expireTime.
 */
package app.login

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal object CountdownMapper : Function<NetworkResponse.SendMsgResp, ObservableSource<Long>> {
    @Throws(Exception::class)
    override fun apply(response: NetworkResponse.SendMsgResp): ObservableSource<Long> {
        // For expireTime 60 this emits -59 up to -1, the first after one second; for 1 the count
        // is 0, so the stream just completes.
        val delay = response.expireTime
        // counts up from -(expireTime - 1) to -1, one value per second
        return Observable.intervalRange(
            -delay + 1.toLong(),
            delay - 1.toLong(),
            1,
            1,
            TimeUnit.SECONDS
        )
    }
}
