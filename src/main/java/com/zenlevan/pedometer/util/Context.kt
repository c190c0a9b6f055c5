/*
 * Starts and stops the pedometer foreground service from any Context. A start returns silently
 * when PedometerUtil reports that an extra permission is needed. Otherwise it starts the service
 * directly before Android 12, and from Android 12 on it goes through StartPedometerServiceWorker.
 * Stopping logs any exception instead of throwing it.
 */
package com.zenlevan.pedometer.util

import android.content.Context
import android.content.Intent

import com.zenlevan.core.SdkVersion
import com.zenlevan.core.extensions.android.startForegroundServiceSafeWithAttempt
import com.zenlevan.core.utils.PedometerUtil
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_step_tracker.PedometerService

suspend fun Context.startPedometerForegroundServiceSafe() {
    if (PedometerUtil.needAdditionalPermission(context = this)) {
        return
    } else {
        startPedometerForegroundService()
    }
}

private suspend fun Context.startPedometerForegroundService() {
    // From Android 12 on, the start is handed to a WorkManager job instead of being made directly
    // from here.
    if (SdkVersion.isLessAndroid12()) {
        startForegroundServiceSafeWithAttempt(Intent(this, PedometerService::class.java))
    } else {
        StartPedometerServiceWorker.startWork(this)
    }
}

fun Context.stopPedometerService() {
    try {
        stopService(Intent(this, PedometerService::class.java))
    } catch (e: Exception) {
        GlobalExceptionLogger.logException(e)
    }
}
