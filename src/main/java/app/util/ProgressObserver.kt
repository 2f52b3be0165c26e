package app.util

import com.yy.comm.net.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * A SafeObserver of one API response: onNext gets it as a Result, whose
 * result { succeed { } failure { } } runs the branch its errorCode picks (0 is success).
 */
class ProgressObserver<T : NetworkResponse>(onNext: (Result<T>) -> Unit) :
    SafeObserver<T>(Consumer { onNext(Result(it)) }) {

    class Result<T : NetworkResponse>(val response: T) {
        /** The server's message, for the failure branch. */
        val errmsg: String?
            get() = response.errorMessage

        fun result(block: Result<T>.() -> Unit) = block()

        fun succeed(block: () -> Unit) {
            if (response.errorCode == 0) block()
        }

        fun failure(block: () -> Unit) {
            if (response.errorCode != 0) block()
        }
    }
}
