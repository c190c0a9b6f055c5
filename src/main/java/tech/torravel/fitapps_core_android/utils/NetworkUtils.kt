/*
 * Reports whether the active network uses cellular, Wi-Fi, VPN or Wi-Fi Aware transport. It
 * returns false when the connectivity service, the active network or its capabilities are
 * unavailable.
 */
package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    fun isNetworkConnected(context: Context): Boolean {
        val connectManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val connected = connectManager?.activeNetwork?.let { connectManager.getNetworkCapabilities(it) }

        return connected?.let { isNetworkConnected(it) } ?: false
    }

    private fun isNetworkConnected(capabilities: NetworkCapabilities): Boolean {
        // Only the transport type is checked here, not whether the network has validated internet
        // access.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
    }
}
