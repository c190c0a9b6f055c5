/*
 * Sends an attribution_received event with AppsFlyer conversion data when a trigger event is seen.
 * init registers a callback whose app-open and conversion attributes are filtered by DeepLinkKeys
 * and set as user properties. If a trigger arrives before conversion data, a flag defers the send
 * until the conversion callback fires. Trigger events themselves always pass through unchanged.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.deeplink.DeepLinkKeys
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor

public class AppsflyerConversionEventInterceptor : EventInterceptor {

    private val allowedEvents = listOf("backend_start_response", "deeplink_data_received")
    /**
     * Last filtered conversion data; null until onConversionDataSuccess runs.
     */
    private var conversionAttributes: Map<String, Any?>? = null
    /**
     * Set by a trigger seen while no conversion data exists.
     */
    private var needToSendAttributionReceived = false

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        super.init(analyticsManager, scope)
        // Prefers the manager's dedicated instance, else the first AppsflyerAnalytics in its list;
        // first() throws NoSuchElementException if there is none.
        val appsFlyerAnalytics = analyticsManager.appsflyerAnalytics
            ?: analyticsManager.analytics.filterIsInstance<AppsflyerAnalytics>().first()
        appsFlyerAnalytics.callback = object : AppsflyerAnalytics.Callback {
            override fun onAppOpenAttribution(attributes: Map<String, Any?>) {
                analyticsManager.setUserProperties(filterAttributes(attributes))
            }

            override fun onConversionDataSuccess(attributes: Map<String, Any?>) {
                val filteredAttributes = filterAttributes(attributes)

                analyticsManager.setUserProperties(filteredAttributes)
                conversionAttributes = filteredAttributes
                if (needToSendAttributionReceived) {
                    trackAttributionReceived(analyticsManager, filteredAttributes)
                    // Cleared so later conversion callbacks do not resend unless another trigger
                    // sets it again.
                    needToSendAttributionReceived = false
                }
            }
        }
    }

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event) =
        if (allowedEvents.contains(event.key)) {
            // Without conversion data yet, the event is sent once it arrives
            conversionAttributes?.let {
                // Each trigger seen with data present sends again, so both trigger events yield
                // two attribution_received events.
                trackAttributionReceived(analyticsManager, it)
            } ?: run {
                needToSendAttributionReceived = true
            }
            event
        } else {
            event
        }

    private fun trackAttributionReceived(
        analyticsManager: AnalyticsManager,
        attributes: Map<String, Any?>
    ) {
        analyticsManager.trackEvent("attribution_received", attributes)
    }

    private fun filterAttributes(attributes: Map<String, Any?>) =
        attributes.filterKeys { DeepLinkKeys.isEligibleKey(it) }
}
