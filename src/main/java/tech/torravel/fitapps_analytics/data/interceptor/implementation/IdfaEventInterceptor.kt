/*
 * Adds the advertising ID and the AppsFlyer UID to the params of every intercepted event. init
 * loads the advertising ID on the IO dispatcher, and intercept reads the AppsFlyer UID lazily and
 * merges both IDs into each event.
 */
package tech.torravel.fitapps_analytics.data.interceptor.implementation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor.Event
import tech.torravel.fitapps_analytics.data.providers.AdvertisingIdProvider

internal class IdfaEventInterceptor(
    private val context: Context,
) : EventInterceptor {

    /**
     * Stays null until init finishes, so events intercepted earlier carry a null value.
     */
    private var idfa: String? = null
    private var appsflyerId: String? = null

    override suspend fun init(
        analyticsManager: AnalyticsManager,
        scope: CoroutineScope,
    ) {
        withContext(context = Dispatchers.IO) {
            idfa = AdvertisingIdProvider(context = context).getAdvertisingId()
        }
    }

    override fun intercept(
        analyticsManager: AnalyticsManager,
        event: Event,
    ): Event {
        // Read again on each call while still null, then cached once a value is returned.
        if (appsflyerId == null) {
            appsflyerId = analyticsManager.appsflyerAnalytics.appsFlyerUID
        }

        val extraIds = mapOf(
            APPSFLYER_ID to appsflyerId,
            IDFA to idfa,
        )

        val params = event.params
        return if (params != null) {
            // Entries from params come last and win on key clashes, so a params entry "idfa"
            // replaces the loaded ID.
            event.copy(params = extraIds + params)
        } else {
            // Events without params still get both keys, possibly with null values.
            event.copy(params = extraIds)
        }
    }

    companion object {
        private const val APPSFLYER_ID = "appsFlyerID"
        private const val IDFA = "idfa"
    }
}
