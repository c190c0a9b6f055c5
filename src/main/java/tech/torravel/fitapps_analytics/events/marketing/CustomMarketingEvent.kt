/*
 * Sends one named marketing event to whichever of Facebook, AppsFlyer and Firebase appear in
 * sendTo, all inside a single analyticsManager.runAsync block. Each network gets its own
 * trackEvent call with a one-element target set and its own parameter map. Facebook receives log
 * time, event name, app version and the AppsFlyer id, plus the session and user ids when present.
 * AppsFlyer and Firebase receive only the user id, and only when one exists.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.utils.TimeUtils

open class CustomMarketingEvent constructor(
    val eventName: String,
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.MARKETING
) : MarketingEvent() {

    override fun track(analyticsManager: AnalyticsManager) {
        analyticsManager.runAsync {
            // Each network is checked on its own, so any subset of sendTo works and an empty set
            // sends nothing.
            if (sendTo.contains(AnalyticsType.FACEBOOK)) { // Facebook Marketing
                analyticsManager.trackEvent(
                    sendTo = setOf(AnalyticsType.FACEBOOK),
                    eventName = eventName,
                    params = buildMap {
                        put("_logTime", TimeUtils.currentEpochSeconds())
                        put("_eventName", eventName)
                        put("_appVersion", analyticsManager.appVersion)
                        put("appsflyer_id", analyticsManager.getAppsFlyerId())
                        // Null session or user ids are left out of the map instead of being sent
                        // as null values.
                        analyticsManager.sessionId?.let { put("session_id", it) }
                        analyticsManager.getUserId()?.let { put("user_id", it) }
                    }
                )
            }

            if (sendTo.contains(AnalyticsType.APPSFLYER)) { // AppsFlyer Marketing
                analyticsManager.trackEvent(
                    sendTo = setOf(AnalyticsType.APPSFLYER),
                    eventName = eventName,
                    params = buildMap {
                        analyticsManager.getUserId()?.let { put("af_customer_user_id", it) }
                    }
                )
            }

            if (sendTo.contains(AnalyticsType.FIREBASE)) { // Firebase Marketing
                analyticsManager.trackEvent(
                    sendTo = setOf(AnalyticsType.FIREBASE),
                    eventName = eventName,
                    params = buildMap {
                        analyticsManager.getUserId()?.let { put("user_id", it) }
                    }
                )
            }
        }
    }

    // Events are equal when they share the same event name
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomMarketingEvent) return false
        return eventName == other.eventName
    }

    /**
     * Hashes eventName only, so it stays consistent with the name-based equality above.
     */
    override fun hashCode(): Int = eventName.hashCode()
}
