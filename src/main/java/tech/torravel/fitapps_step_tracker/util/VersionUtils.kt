/*
 * Checks whether the device runs Android Q (API 29) or newer.
 */
package tech.torravel.fitapps_step_tracker.util

import android.os.Build

internal object VersionUtils {
    fun isAndroidQOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
