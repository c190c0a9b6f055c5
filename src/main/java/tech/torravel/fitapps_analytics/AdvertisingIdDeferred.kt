/*
 * Builds a new AdvertisingIdProvider for the given context on each call and returns its
 * advertising id, which may be null.
 */
package tech.torravel.fitapps_analytics

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import tech.torravel.fitapps_analytics.data.providers.AdvertisingIdProvider

private suspend fun CoroutineScope.advertisingIdDeferred(context: Context): String? {
    return AdvertisingIdProvider(context = context).getAdvertisingId()
}
