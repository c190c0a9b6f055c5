/*
 * Answers pedometer questions by combining SdkVersion checks with the ACTIVITY_RECOGNITION
 * permission state and the step counter sensor feature.
 */
package com.zenlevan.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import com.zenlevan.core.SdkVersion

object PedometerUtil {

    fun needAdditionalPermission(context: Context): Boolean {
        val isActivityRecognitionRequired = SdkVersion.isAtLeastAndroid14()
        // Below the Android 14 check this reports false even if the permission is missing.
        if (!isActivityRecognitionRequired) return false
        val permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
        return when {
            permissionState != PERMISSION_GRANTED -> true
            else -> false
        }
    }

    fun isStepCounterRequestRequired(context: Context): Boolean {
        // True only on Android 10 or later and on devices that have a step counter sensor.
        return SdkVersion.isAtLeastAndroid10() &&
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
    }

    fun isActivityRecognitionPermissionGranted(context: Context): Boolean {
        // ACTIVITY_RECOGNITION is a runtime permission from Android 10 on, so older versions count
        // as granted.
        return if (SdkVersion.isAtLeastAndroid10()) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PERMISSION_GRANTED
        } else {
            true
        }
    }
}
