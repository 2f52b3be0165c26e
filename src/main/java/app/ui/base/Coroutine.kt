package app.ui.base

import app.ui.base.coroutine.AppScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A block run on context (IO by default) in scope; the callbacks run on the main thread, and only
 * while the scope is active.
 */
class Coroutine<T>(
    val serviceScope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {
    companion object {
        val IoDispatcher: CoroutineDispatcher = Dispatchers.IO

        fun <T> async(
            scope: CoroutineScope = AppScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)

        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
            scope.launch(Dispatchers.IO, block = block)
    }

    object CoroutineLauncher {
        fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
            AppScope.launch(context, block = block)
    }

    var startCallback: (suspend CoroutineScope.() -> Unit)? = null
    var successCallback: (suspend CoroutineScope.(T) -> Unit)? = null
    var errorHandler: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    var finalCallback: (suspend CoroutineScope.() -> Unit)? = null
    var errorReturn: T? = null

    /** A time limit for the block in ms; null or 0 means none. */
    var delayMillis: Long? = null

    val job: Job = serviceScope.launch(Dispatchers.Main) {
        ExecuteInternalContinuation(this@Coroutine, context, block).invokeSuspend(this)
    }

    fun onStart(callback: suspend CoroutineScope.() -> Unit) = apply { startCallback = callback }
    fun onSuccess(callback: suspend CoroutineScope.(T) -> Unit) = apply { successCallback = callback }
    fun onError(callback: suspend CoroutineScope.(Throwable) -> Unit) = apply { errorHandler = callback }
    fun onFinally(callback: suspend CoroutineScope.() -> Unit) = apply { finalCallback = callback }
    fun timeout(millis: Long) = apply { delayMillis = millis }
    fun cancel() = job.cancel()

    suspend fun <R> dispatchCallback(scope: CoroutineScope, value: R, callback: suspend CoroutineScope.(R) -> Unit) {
        withContext(Dispatchers.Main) { if (scope.coroutineContext[Job]?.isActive != false) callback(value) }
    }

    suspend fun dispatchVoidCallback(scope: CoroutineScope, callback: suspend CoroutineScope.() -> Unit) {
        withContext(Dispatchers.Main) { if (scope.coroutineContext[Job]?.isActive != false) callback() }
    }
}
