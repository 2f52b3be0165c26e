/*
 * Runs a suspending block on the owner's service scope plus an extra context, then reports the
 * outcome through the owner's optional callbacks on the caller's scope. The order is: start
 * callback, then the block, then the success callback. On any throwable the owner's errorReturn is
 * delivered as a success, or the error handler runs if errorReturn is null. The final callback
 * runs last. Every callback after the start one is skipped once the caller's scope is no longer
 * active.
 */
package app.ui.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class ExecuteInternalContinuation<T>(
    private val owner: Coroutine<T>,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> T
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        try {
            owner.startCallback?.let { onStart ->
                owner.dispatchVoidCallback(scope, onStart)
            }
            // A timeout makes withTimeout throw, so the outcome takes the catch path below.
            val millis = owner.delayMillis ?: 0L
            val value = withContext(owner.serviceScope.coroutineContext + context) {
                // a missing or zero timeout runs the block without a limit
                if (millis > 0L) withTimeout(millis) { block() } else block()
            }
            if (scope.isActive) {
                owner.successCallback?.let { owner.dispatchCallback(scope, value, it) }
            }
        } catch (throwable: Throwable) {
            // an error result set on the owner is delivered as a success instead
            val consumed = owner.errorReturn?.let { value ->
                if (scope.isActive) {
                    owner.successCallback?.let { owner.dispatchCallback(scope, value, it) }
                }
                true
            } ?: false
            // consumed is true whenever errorReturn is non-null, even with no success callback, so
            // the error handler is then skipped.
            if (!consumed && scope.isActive) {
                owner.errorHandler?.let { owner.dispatchCallback(scope, throwable, it) }
            }
        } finally {
            // This also runs after a throwing start callback.
            if (scope.isActive) {
                owner.finalCallback?.let { owner.dispatchVoidCallback(scope, it) }
            }
        }
    }
}
