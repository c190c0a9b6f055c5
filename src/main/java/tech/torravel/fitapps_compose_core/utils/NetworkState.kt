/*
 * Exposes whether the device is online as Compose state. It reads the status once at first
 * composition, then updates it from callbacks on the default network until the composable leaves
 * composition.
 */
package tech.torravel.fitapps_compose_core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import tech.torravel.fitapps_core_android.utils.NetworkUtils

@Composable
fun rememberNetworkConnectionState(): Boolean {
    val context = LocalContext.current
    var isConnected by remember {
        mutableStateOf(isNetworkConnected(context))
    }

    // Keyed on Unit, so the callback is registered once and keeps the first captured context.
    DisposableEffect(Unit) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                // Re-queries NetworkUtils instead of trusting the lost network, since another
                // network may still be connected.
                isConnected = isNetworkConnected(context)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                isConnected = isNetworkConnected(context)
            }
        }
        // Only changes to the default network trigger updates.
        cm.registerDefaultNetworkCallback(callback)

        onDispose {
            cm.unregisterNetworkCallback(callback)
        }
    }

    return isConnected
}

private fun isNetworkConnected(context: Context): Boolean {
    return NetworkUtils.isNetworkConnected(context)
}
