/*
 * Pedometer constants plus helpers that decide from the Android version and the detector type
 * whether activity-recognition permission is needed or held, and a BroadcastReceiver extension
 * running suspend work while the broadcast stays pending.
 */
package com.zenlevan.pedometer.util

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zenlevan.core.SdkVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_pedometer.detector.StepDetectorTypeProvider

@Suppress("MagicNumber")
const val AnimationDurationMillis = 700

const val STEP_GOAL_DEFAULT_VALUE = 10000

/**
 * True only on Android 10 or later with a step-counter detector; any other case returns false.
 */
fun isStepCounterRequestRequired(context: Context): Boolean {
    return SdkVersion.isAtLeastAndroid10() &&
        StepDetectorTypeProvider.getType(context) == StepDetectorType.STEP_COUNTER
}

fun isActivityRecognitionPermissionGranted(context: Context): Boolean {
    // Below Android 10 this returns true without calling checkSelfPermission.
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
    // The pending result is taken before launching; finish in the finally block releases it even
    // if block throws or is cancelled.
    val result = goAsync()

    GlobalScope.launch(context) {
        try {
            block()
        } finally {
            result.finish()
        }
    }
}
