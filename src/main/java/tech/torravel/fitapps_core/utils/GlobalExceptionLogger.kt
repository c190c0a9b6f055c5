/*
 * Holds one exception callback: setLogger wraps it to also log to Logcat when isDebug is true,
 * replacing any earlier one, and logException drops throwables until setLogger has run.
 */
package tech.torravel.fitapps_core.utils

import android.util.Log

object GlobalExceptionLogger {

    private var logger: ((Throwable) -> Unit)? = null

    fun setLogger(isDebug: Boolean, logger: (Throwable) -> Unit) {
        this.logger = { throwable ->
            if (isDebug) {
                Log.e(TAG, EXCEPTION_MESSAGE, throwable)
            }
            logger.invoke(throwable)
        }
    }

    fun logException(throwable: Throwable) {
        logger?.invoke(throwable)
    }

    private const val TAG = "FitApps"
    private const val EXCEPTION_MESSAGE = "GlobalExceptionLogger: new uncaught exception"
}
