package com.zenlevan.pedometer.util

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zenlevan.core.SdkVersion
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_pedometer.detector.StepDetectorTypeProvider
import tech.torravel.fitapps_step_tracker.PedometerService

@Suppress("MagicNumber")
const val AnimationDurationMillis = 700

const val STEP_GOAL_DEFAULT_VALUE = 10000

suspend fun Context.startPedometerForegroundServiceSafe() {
    startPedometerForegroundServiceWithAttempt(0)
}

private suspend fun Context.startPedometerForegroundServiceWithAttempt(attempt: Int) {
    // The wrapper gives logged failures a distinct type while keeping the original exception as
    // cause.
    class StartPedometerServiceException(message: String, cause: Throwable) : Exception(message, cause)

    try {
        startPedometerForegroundService()
    } catch (e: Exception) {
        GlobalExceptionLogger.logException(
            StartPedometerServiceException(
                message = "Cannot start pedometer service after $attempt attempt",
                cause = e
            )
        )

        // Attempt starts at 0, so at most seven tries are made, 50 ms apart, before giving up
        // silently.
        if (attempt > 5) {
            return
        }

        delay(50)

        startPedometerForegroundServiceWithAttempt(attempt = attempt + 1)
    }
}

private fun Context.startPedometerForegroundService() {
    // From Android 12 on, the start goes through StartPedometerServiceWorker rather than a direct
    // foreground-service start.
    if (SdkVersion.isLessAndroid12()) {
        ContextCompat.startForegroundService(
            this,
            Intent(this, PedometerService::class.java)
        )
    } else {
        StartPedometerServiceWorker.startWork(this)
    }
}

fun Context.stopPedometerService() {
    try {
        stopService(
            Intent(this, PedometerService::class.java)
        )
    } catch (e: Exception) {
        GlobalExceptionLogger.logException(e)
    }
}

fun isStepCounterRequestRequired(context: Context): Boolean {
    return SdkVersion.isAtLeastAndroid10() &&
        StepDetectorTypeProvider.getType(context) == StepDetectorType.STEP_COUNTER
}

fun isActivityRecognitionPermissionGranted(context: Context): Boolean {
    // Below Android 10 the runtime check is skipped and the permission counts as granted.
    return !SdkVersion.isAtLeastAndroid10()
        || (ContextCompat.checkSelfPermission(
        /* context = */ context,
        /* permission = */ Manifest.permission.ACTIVITY_RECOGNITION
    ) == PackageManager.PERMISSION_GRANTED)
}

/**
 * Sample:
 * ```kotlin
 * goAsync {
 *      // Do some work
 * }
 * ```
 */
fun BroadcastReceiver.goAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    // The pending result must be finished, or the broadcast stays open.
    val result = goAsync()

    GlobalScope.launch(context) {
        try {
            block()
        } finally {
            result.finish()
        }
    }
}
