/*
 * Restarts the step-counting foreground service after the device boots. It acts only when
 * activity-recognition permission is held (or is not needed below Android Q) and PedometerModule
 * reports an authorized user. How it starts the service depends on API level: a direct foreground
 * start at 31 and below, a WorkManager job at exactly 32, and at 33 and above it only logs an
 * exception.
 */
package tech.torravel.fitapps_step_tracker.receiver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.PedometerService
import tech.torravel.fitapps_step_tracker.util.VersionUtils
import tech.torravel.fitapps_step_tracker.worker.StartPedometerServiceWorker

class BootReceiver : BroadcastReceiver() {

    /**
     * Created on first use from the module's application context rather than the context passed to
     * onReceive.
     */
    private val permissionsManager by lazy { PermissionsManager(PedometerModule.appContext) }

    override fun onReceive(context: Context, intent: Intent) {
        val isAndroidXAndHigher = VersionUtils.isAndroidQOrHigher()
        // ACTIVITY_RECOGNITION is a runtime permission only from Android Q, so older devices count
        // as granted.
        val isActivityPermissionGranted = if (isAndroidXAndHigher) {
            permissionsManager.isPermissionsGranted(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            true
        }
        // All three conditions must hold; any other broadcast action is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED
            && isActivityPermissionGranted
            && PedometerModule.isUserAuthorized()
        ) {
            if (Build.VERSION.SDK_INT < 32) { // Android 12 and lower
                val startServiceIntent = Intent(context, PedometerService::class.java)
                // A failed start is logged instead of thrown, so onReceive still returns normally.
                try {
                    ContextCompat.startForegroundService(context, startServiceIntent)
                } catch (e: Exception) {
                    GlobalExceptionLogger.logException(e)
                }
            } else if (Build.VERSION.SDK_INT > 32) { // Android 13 and higher
                GlobalExceptionLogger.logException(RuntimeException("Don't restart foreground service for Android 13+"))
            } else { // Android 12L: start the service through a worker
                StartPedometerServiceWorker.startWork(context)
            }
        }
    }
}
