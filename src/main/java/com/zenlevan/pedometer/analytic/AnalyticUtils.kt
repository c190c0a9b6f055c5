package com.zenlevan.pedometer.analytic

import android.content.Context
import android.content.pm.PackageManager

/**
 * Return list of other step tracking applications installed on device:
 * Samsung Health, Fitbit and etc.
 */
fun Context.getInstalledStepTrackingApps(): List<String> {
    // A set of package names, so each installed app is checked with a single lookup.
    val otherStepTrackApps: Set<String> = PedometerApp
        .values()
        .map { app -> app.applicationId }
        .toSet()

    // The order follows the installed-apps list, not the enum order. The list is empty when no
    // known app is installed.
    return packageManager
        .getInstalledApplications(PackageManager.GET_META_DATA)
        .asSequence()
        .filter { app -> app.packageName in otherStepTrackApps }
        .mapNotNull { app ->
            PedometerApp
                .values()
                .find { tracker -> tracker.applicationId == app.packageName }
                ?.analyticsKey
        }.toList()
}

/**
 * Return step tracking type from system features on device:
 * DETECTOR, COUNTER or ACCELEROMETER.
 */
fun Context.getStepTrackingType(): String = when {
    // The counter is checked first, so a device with both sensors reports STEP_COUNTER.
    // ACCELEROMETER is used only when neither sensor is present.
    packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER) ->
        STEP_COUNTER
    packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR) ->
        STEP_DETECTOR
    else ->
        ACCELEROMETER
}


const val ACCELEROMETER = "accelerometer"
const val STEP_DETECTOR = "step_detector"
const val STEP_COUNTER = "step_counter"
