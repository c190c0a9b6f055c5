/*
 * Starts a service, plain or foreground, and retries when the platform throws
 * IllegalStateException, logging each failure and waiting 100 ms between tries. Both public
 * functions call the private recursive helper with attempt 0 and a lambda that picks the start
 * call.
 */
package com.zenlevan.core.extensions.android

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

suspend fun Context.startForegroundServiceSafeWithAttempt(intent: Intent) {
    startServiceSafeWithAttempt(intent, 0) {
        ContextCompat.startForegroundService(this@startForegroundServiceSafeWithAttempt, it)
    }
}

suspend fun Context.startServiceSafeWithAttempt(intent: Intent) {
    startServiceSafeWithAttempt(intent, 0) {
        startService(it)
    }
}

private suspend fun Context.startServiceSafeWithAttempt(
    intent: Intent,
    attempt: Int,
    startServiceFunc: (Intent) -> Unit
) {
    try {
        startServiceFunc(intent)
    } catch (e: IllegalStateException) {
        val modifiedException = StartServiceException("Cannot start service after $attempt attempt", e)
        GlobalExceptionLogger.logException(modifiedException)
        // Attempts 0 through 6 give seven tries in all; after the failure at attempt 6 it gives up
        // without rethrowing.
        if (attempt > 5) {
            return
        }
        delay(100)
        startServiceSafeWithAttempt(intent, attempt + 1, startServiceFunc)
    }
}

private class StartServiceException(message: String, cause: Throwable) : Exception(message, cause)
