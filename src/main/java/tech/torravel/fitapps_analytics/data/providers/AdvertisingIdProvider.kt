/*
 * Reads the device advertising id off the main thread, logging lookup failures instead of throwing
 * them.
 */
package tech.torravel.fitapps_analytics.data.providers

import android.content.Context
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import tech.torravel.fitapps_analytics.utils.DebugUtils
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

internal class AdvertisingIdProvider(private val context: Context) {
    fun getAdvertisingId(): String {
        // Throws IllegalStateException on the main looper's thread, so callers must switch threads
        // before calling.
        check(Looper.myLooper() != Looper.getMainLooper()) {
            "Calling this from your main thread can lead to deadlock"
        }

        var advertisingId: String? = null
        try {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
                val exception = AdvertisingIdException(e)
                if (DebugUtils.isDebuggable(context)) {
                    Log.e(TAG, "receiving advertising id error", exception)
                }
                GlobalExceptionLogger.logException(exception)
            }
        } finally {
            // Covers both a failed lookup and a null id from the library: either way the caller
            // gets the four-letter string "null", never a Kotlin null.
            if (advertisingId == null) {
                advertisingId = "null"
            }
        }

        return advertisingId
    }

    companion object {
        private val TAG = javaClass.name
    }
}
