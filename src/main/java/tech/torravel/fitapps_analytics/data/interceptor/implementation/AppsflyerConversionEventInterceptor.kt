/*
 * Turns AppsFlyer attribution data into product-scope user properties and a single attribution
 * event, passing every intercepted event through unchanged. init subscribes to two attribution
 * flows for the life of the scope, keeps only successful values, filters their keys and sets them
 * as user properties. When an allowed event key is intercepted, trySendAttribution asynchronously
 * waits for conversion attributes and tracks the attribution event, while an atomic flag keeps it
 * to once per instance.
 */
package tech.torravel.fitapps_analytics.data.interceptor.implementation

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor.Event
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_analytics.features.deeplink.DeepLinkKeys

internal class AppsflyerConversionEventInterceptor : EventInterceptor {

    /**
     * Set only after a successful result is about to be tracked, so a failed attribute result
     * leaves it false and a later allowed event tries again.
     */
    private val isAttributionSent = AtomicBoolean(false)

    private val allowedEvents = setOf(
        BACKEND_START_RESPONSE,
        DEEPLINK_DATA_RECEIVED,
    )

    override suspend fun init(
        analyticsManager: AnalyticsManager,
        scope: CoroutineScope,
    ) {
        super.init(analyticsManager, scope)
        analyticsManager.appsflyerAnalytics.conversionReporter.apply {
            // Each emission from either flow is handled on its own; null values and values with no
            // success result are dropped before properties are set.
            merge(
                appOpenAttribution,
                conversionAttributes,
            ).map { startData ->
                startData?.getOrNull()
            }.filterNotNull().onEach { data ->
                val analyticsAttributes = data.filterAttributes()
                analyticsManager.setUserProperties(
                    sendTo = AnalyticsType.Scope.PRODUCT,
                    properties = analyticsAttributes,
                )
            }.launchIn(scope)
        }
    }

    override fun intercept(
        analyticsManager: AnalyticsManager,
        event: Event,
    ): Event {
        // Only these two keys start the attribution send; the event is returned unchanged either
        // way.
        if (event.key in allowedEvents) {
            trySendAttribution(analyticsManager = analyticsManager)
        }
        return event
    }

    private fun trySendAttribution(analyticsManager: AnalyticsManager) {
        // A quick skip only, since several async blocks can start before the flag flips; the
        // compareAndSet below decides which one tracks.
        if (isAttributionSent.get()) {
            return
        }

        analyticsManager.runAsync {
            val conversionAttributes = analyticsManager.appsflyerAnalytics.conversionReporter.conversionAttributes
            // Uses the current value if present, otherwise suspends until the first non-null
            // emission, so checkNotNull cannot fail here.
            val attributes = conversionAttributes.value
                ?: checkNotNull(
                    conversionAttributes.first {
                        it != null
                    }
                )

            attributes.onSuccess { attributesMap ->
                if (isAttributionSent.compareAndSet(false, true)) {
                    trackAttributionReceived(
                        analyticsManager = analyticsManager,
                        attributes = attributesMap,
                    )
                }
            }
        }
    }

    private fun trackAttributionReceived(
        analyticsManager: AnalyticsManager,
        attributes: Map<String, Any?>,
    ) {
        val analyticsAttributes = attributes.filterAttributes()
        // The event name is always ATTRIBUTION_RECEIVED; the filtered map is sent as its
        // parameters.
        CustomProductEvent(
            analyticsAttributes.let { ATTRIBUTION_RECEIVED },
            analyticsAttributes,
            AnalyticsType.Scope.PRODUCT,
            EventSchema("com.garlania.unified.android"),
        ).track(analyticsManager, null)
    }

    /**
     * Keeps only entries whose key passes DeepLinkKeys, null values included: with only "b"
     * eligible, {a=1, b=null} becomes {b=null}.
     */
    private fun Map<String, Any?>.filterAttributes(): Map<String, Any?> {
        return mapNotNull { (key, value) ->
            if (DeepLinkKeys.isKeyEligibleForAnalytics(key)) {
                key to value
            } else {
                null
            }
        }.toMap()
    }

    companion object {
        private const val BACKEND_START_RESPONSE = "backend_start_response"
        private const val DEEPLINK_DATA_RECEIVED = "deeplink_data_received"
        private const val ATTRIBUTION_RECEIVED = "attribution_received"
    }
}
