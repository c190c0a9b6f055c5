package tech.torravel.fitapps_core_android.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

object PowerManagerUtils {

    /**
     * True when the app is exempt from battery optimizations (Doze, App Standby).
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(PowerManager::class.java) ?: return false
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Asks the user to exempt the app from battery optimizations; [launcher] gets the result when
     * the system screen closes. If the direct request is unavailable, the optimization settings
     * list is opened instead.
     */
    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val request = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:${context.packageName}"))
        try {
            launcher.launch(request)
        } catch (exception: ActivityNotFoundException) {
            GlobalExceptionLogger.logException(exception)
            launcher.launch(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }
    }
}
