/*
 * Writes to Logcat only when the app is debuggable. An error that carries a throwable is still
 * recorded in Firebase Crashlytics for every build type.
 */
package tech.torravel.fitapps_analytics.utils

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class Logger(context: Context) {

    private val isDebuggable: Boolean = DebugUtils.isDebuggable(context)

    fun d(tag: String, message: String) {
        if (isDebuggable) {
            Log.d(tag, message)
        }
    }

    fun e(tag: String, message: String, ex: Throwable? = null) {
        if (isDebuggable) {
            Log.e(tag, message, ex)
        }
        ex?.let {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
