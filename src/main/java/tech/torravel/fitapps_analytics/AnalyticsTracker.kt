/*
 * Gives apps one entry point that forwards tracking, user identity and licence calls to a shared
 * AnalyticsManager. Events are routed by their subtype, and property updates go to the analytics
 * types named in sendTo.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.Event
import tech.torravel.fitapps_analytics.events.marketing.MarketingEvent
import tech.torravel.fitapps_analytics.events.product.ProductEvent

open class AnalyticsTracker(
    private val analyticsManager: AnalyticsManager,
    open val defaultParams: Map<String, Any>? = null,
) {

    open fun trackEvent(event: Event) {
        // Product events receive defaultParams, while marketing events are tracked without them.
        // An Event of any other subtype matches neither branch and is dropped.
        when (event) {
            is ProductEvent -> event.track(analyticsManager, defaultParams)
            is MarketingEvent -> event.track(analyticsManager)
        }
    }

    open fun setUserProperties(
        vararg properties: Pair<String, Any>,
        sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT
    ) {
        // mapOf keeps the last value for a repeated key, so ("a" to 1, "a" to 2) sends a=2.
        setUserProperties(mapOf(*properties), sendTo)
    }

    open fun setUserProperties(
        properties: Map<String, Any>,
        sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT
    ) {
        analyticsManager.setUserProperties(sendTo, properties)
    }

    open fun setUserId(userId: String) {
        analyticsManager.setUserId(userId)
    }

    open fun resetUser() {
        analyticsManager.resetUser()
    }

    val appsFlyerId: String? get() = analyticsManager.getAppsFlyerId()

    fun acceptLicence() {
        analyticsManager.acceptLicence()
    }

    suspend fun acceptLicenceSync() {
        analyticsManager.acceptLicenceSync()
    }

    suspend fun flush() {
        analyticsManager.flush()
    }
}
