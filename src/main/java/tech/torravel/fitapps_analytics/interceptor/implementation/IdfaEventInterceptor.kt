/*
 * Adds the AppsFlyer ID and the advertising ID to the parameters of every intercepted event. init
 * fetches the advertising ID on the IO dispatcher and stores it. intercept reads the AppsFlyer ID
 * from the AnalyticsManager and merges both values into a copy of the event. If intercept runs
 * before init has finished, idfa is still null and is sent as null.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.providers.AdvertisingIdProvider

internal class IdfaEventInterceptor(
    private val context: Context
) : EventInterceptor {

    private var appsflyerId: String? = null
    private var idfa: String? = null

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            idfa = AdvertisingIdProvider(context).getAdvertisingId()
        }
    }

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // A null result is not cached, so the lookup is retried on each event until it returns a
        // value.
        if (appsflyerId == null) {
            appsflyerId = analyticsManager.getAppsFlyerId()
        }

        val idMap = mapOf(
            APPSFLYER_ID to appsflyerId,
            IDFA to idfa
        )
        // The event's own params are added after idMap, so an existing appsFlyerID or idfa key in
        // the event wins over these values.
        val resultParams = event.params?.let { idMap + it } ?: idMap
        return event.copy(params = resultParams)
    }

    companion object {
        private const val APPSFLYER_ID = "appsFlyerID"
        private const val IDFA = "idfa"
    }
}
