/*
 * Reads the device advertising ID through Google Play services. It returns the text "null", rather
 * than throwing, when the ID is absent or the lookup fails.
 */
package tech.torravel.fitapps_analytics.providers

import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import tech.torravel.fitapps_analytics.utils.Logger

internal class AdvertisingIdProvider(private val context: Context) {

    private val logger = Logger(context)

    fun getAdvertisingId(): String {
        // The Play services call blocks, so a call from the main thread fails fast with
        // IllegalStateException.
        check (Looper.myLooper() != Looper.getMainLooper()) {
            "Calling this from your main thread can lead to deadlock"
        }
        var result = "null"
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id?.let {
                result = it
            }
        } catch (ex: Exception) {
            logger.e(TAG, "receiving advertising id error", AdvertisingIdException(ex))
        }
        return result
    }

    companion object {
        private val TAG = javaClass.name
    }
}
