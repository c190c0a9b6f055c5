/*
 * Maps each FCAnalytics call onto the library's AnalyticsTracker and AnalyticsManager. Each track
 * method wraps its arguments in a library event object and sends it through the tracker, using the
 * PRODUCT scope when no target is given. Screen-load, continue-click and back-click params, and
 * user properties, first pass through withoutNullValues so null entries are dropped; custom event
 * params are passed on unfiltered. AppsFlyer id lookups and forced uploads go to the manager.
 */
package com.zenlevan.analytics.tracker

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.marketing.SignUpMarketingEvent
import tech.torravel.fitapps_analytics.events.product.BackClickEvent
import tech.torravel.fitapps_analytics.events.product.ContinueClickEvent
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_analytics.events.product.ScreenLoadEvent
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker

internal class FCAnalyticsImpl(
    private val analyticsTracker: AnalyticsTracker,
    private val analyticsManager: AnalyticsManager,
) : FCAnalytics {

    override fun trackEvent(
        event: String,
        vararg params: Pair<String, Any?>,
        target: Set<AnalyticsType>?,
    ) {
        // An empty vararg becomes null, which the map overload turns into an empty map. With
        // duplicate keys mapOf keeps the last pair: ("a" to 1, "a" to 2) gives a=2.
        val paramsMap = if (params.isEmpty()) null else mapOf(*params)
        trackEvent(event, paramsMap, target)
    }

    override fun trackEvent(
        event: String,
        params: Map<String, Any?>?,
        target: Set<AnalyticsType>?,
    ) {
        // Custom event params keep their null values; only a null map is replaced by an empty one.
        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = event,
                eventParams = params ?: emptyMap(),
                sendTo = target ?: AnalyticsType.Scope.PRODUCT,
            )
        )
    }

    override fun trackScreenLoad(
        screenId: String,
        params: Map<String, Any?>?,
        target: Set<AnalyticsType>?,
    ) {
        // A null params map stays null here, whereas trackBackClick turns it into an empty map.
        analyticsTracker.trackEvent(
            ScreenLoadEvent(
                screenId = screenId,
                params = params?.withoutNullValues(),
                sendTo = target ?: AnalyticsType.Scope.PRODUCT,
            )
        )
    }

    override fun trackContinueClick(
        screenId: String,
        params: Map<String, Any?>?,
        sendUserProperties: Boolean,
        target: Set<AnalyticsType>?,
    ) {
        analyticsTracker.trackEvent(
            ContinueClickEvent(
                screenId = screenId,
                params = params?.withoutNullValues(),
                sendUserProperties = sendUserProperties,
                sendTo = target ?: AnalyticsType.Scope.PRODUCT,
            )
        )
    }

    override fun trackBackClick(
        screenId: String,
        params: Map<String, Any?>?,
        target: Set<AnalyticsType>?,
    ) {
        // For example, params {"step" to 2, "plan" to null} is sent as {"step" to 2}, and null
        // params are sent as an empty map.
        analyticsTracker.trackEvent(
            BackClickEvent(
                screenId = screenId,
                params = params?.withoutNullValues() ?: emptyMap(),
                sendTo = target ?: AnalyticsType.Scope.PRODUCT,
            )
        )
    }

    override fun setUserProperties(vararg properties: Pair<String, Any?>) {
        // Duplicate keys resolve to the last pair before null values are dropped.
        setUserProperties(mapOf(*properties))
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        // For example, {"age" to 30, "city" to null} sets only age.
        analyticsTracker.setUserProperties(properties.withoutNullValues())
    }

    override fun setUserId(userId: String) {
        analyticsTracker.setUserId(userId)
    }

    /**
     * Reads the id straight away, without waiting for the manager's initialization the way
     * getAppsFlyerIdSync does.
     */
    override fun getAppsFlyerId(): String? = analyticsManager.getAppsFlyerId()

    /**
     * Асинхронно ожидает инициализации и возвращает appsFlyerId.
     */
    override suspend fun getAppsFlyerIdSync(): String? {
        // The caller suspends here until the manager finishes initializing, and the id is read
        // only afterwards.
        analyticsManager.awaitInitialization()
        return analyticsManager.getAppsFlyerId()
    }

    override fun acceptLicence() {
        analyticsTracker.acceptLicence()
    }

    /**
     * Асинхронно разрешает трекать события.
     */
    override suspend fun acceptLicenceSync() {
        analyticsTracker.acceptLicenceSync()
    }

    override fun resetUser() {
        analyticsTracker.resetUser()
    }

    override fun trackSignUpEvent() {
        analyticsTracker.trackEvent(SignUpMarketingEvent())
    }

    override fun forceUploadEvents() {
        analyticsManager.forceUploadEvents()
    }

    /**
     * The billing tracker is built on the same analyticsTracker, so its events go through this
     * instance's tracker.
     */
    override fun createBillingAnalyticTracker(
        screen: String?,
        defaultParams: Map<String, Any>,
    ): BillingAnalyticTracker = BillingAnalyticTracker(analyticsTracker, screen, defaultParams)

    /**
     * The analytics library takes only non-null values, so entries whose value is null are not
     * sent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> =
        filterValues { it != null } as Map<String, Any>
}
