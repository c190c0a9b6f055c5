/*
 * Suspends until a Play services Task finishes, turning its outcome into a returned result, a
 * thrown exception or cancellation.
 */
@file:JvmName("AppInstanceIdEventInterceptorKt")

package tech.torravel.fitapps_analytics.interceptor.implementation

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun <T> Task<T>.await(): T {
    // An already finished task is answered without suspending
    if (isComplete) {
        val e = exception
        if (e != null) {
            throw e
        }
        // Checked after the exception, so a cancelled task with no error ends the caller with
        // CancellationException instead of returning a result.
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = it.exception
            if (e == null) {
                if (it.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(it.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
