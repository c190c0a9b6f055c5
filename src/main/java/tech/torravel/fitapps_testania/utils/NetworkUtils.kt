/*
 * Reports whether the device's active network uses a cellular, Wi-Fi, VPN or Wi-Fi Aware
 * transport; a missing service, active network or capabilities object yields false.
 */
package tech.torravel.fitapps_testania.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal object NetworkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        // as? turns a null or differently typed service into false instead of throwing.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false

        return capabilities.isNetworkConnected()
    }

    private fun NetworkCapabilities.isNetworkConnected(): Boolean {
        // Only the transport is checked; an active network on any other transport, such as
        // ethernet, returns false.
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
    }
}
