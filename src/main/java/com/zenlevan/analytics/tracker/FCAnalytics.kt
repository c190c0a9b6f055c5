/*
 * Declares the app's analytics operations: user identity and licence acceptance, event, screen and
 * navigation tracking, user properties, AppsFlyer ids, a billing tracker and a forced upload.
 * Tracking calls take optional params, which may hold null values, and an optional set of
 * AnalyticsType targets, and both default to null.
 */
package com.zenlevan.analytics.tracker

import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker

interface FCAnalytics {

    fun setUserId(userId: String)

    fun resetUser()

    fun acceptLicence()

    fun trackEvent(event: String, params: Map<String, Any?>? = null, target: Set<AnalyticsType>? = null)

    /**
     * This works like the map-based trackEvent but takes params as pairs, so target has to be
     * passed by name after them.
     */
    @Suppress("unused")
    fun trackEvent(event: String, vararg params: Pair<String, Any?>, target: Set<AnalyticsType>? = null)

    fun trackScreenLoad(screenId: String, params: Map<String, Any?>? = null, target: Set<AnalyticsType>? = null)

    fun trackContinueClick(
        screenId: String,
        params: Map<String, Any?>? = null,
        @Suppress("unused") sendUserProperties: Boolean = true,
        target: Set<AnalyticsType>? = null,
    )

    fun trackBackClick(screenId: String, params: Map<String, Any?>? = null, target: Set<AnalyticsType>? = null)

    fun trackSignUpEvent()

    // inner analytics for fitapps_billing module
    fun createBillingAnalyticTracker(screen: String? = null, defaultParams: Map<String, Any> = emptyMap()): BillingAnalyticTracker

    // UserProperties
    fun setUserProperties(properties: Map<String, Any?>)

    fun setUserProperties(vararg properties: Pair<String, Any?>)

    /**
     * This is the non-suspending counterpart of getAppsFlyerIdSync, and it returns null when no id
     * is available.
     */
    fun getAppsFlyerId(): String?

    suspend fun getAppsFlyerIdSync(): String?

    suspend fun acceptLicenceSync()

    /**
     * Sends all events that are currently stored on a device immediately
     */
    fun forceUploadEvents()
}
