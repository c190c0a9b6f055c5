/*
 * Tests the FLAG_DEBUGGABLE bit of the app's ApplicationInfo flags and runs a given action only
 * when that bit is set.
 */
package tech.torravel.fitapps_analytics.utils

import android.content.Context
import android.content.pm.ApplicationInfo

internal object DebugUtils {

    fun isDebuggable(context: Context): Boolean =
        0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

    inline fun runIfDebuggable(context: Context, action: () -> Unit) {
        if (isDebuggable(context)) action()
    }
}
