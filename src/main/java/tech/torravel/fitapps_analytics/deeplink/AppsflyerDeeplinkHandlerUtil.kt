/*
 * Starts a load and suspends until deepLinkStatus holds a Result, with no timeout; Loading and
 * None are skipped.
 */
package tech.torravel.fitapps_analytics.deeplink

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

@Suppress("Deprecation")
suspend fun AppsflyerDeeplinkHandler.loadDeepLinkDataSync(): DeepLinkStatus.Result {
    loadDeepLinkData()
    return deepLinkStatus.filterIsInstance<DeepLinkStatus.Result>().first()
}
