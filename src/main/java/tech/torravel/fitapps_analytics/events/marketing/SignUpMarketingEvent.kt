/*
 * Reports a sign-up from inside runAsync: a Firebase sign_up event with no parameters, then
 * AppsFlyer login and registration events. Each target is used only when its type is in sendTo,
 * which defaults to the marketing scope.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

data class SignUpMarketingEvent(
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.MARKETING,
) : MarketingEvent() {

    override fun track(analyticsManager: AnalyticsManager) {
        analyticsManager.runAsync {
            // Firebase
            if (AnalyticsType.FIREBASE in sendTo) {
                // The Firebase check comes before the AppsFlyer early return, so a sendTo holding
                // only FIREBASE still sends sign_up.
                analyticsManager.trackEvent(AnalyticsType.FIREBASE, eventName = "sign_up", params = emptyMap())
            }
            // AppsFlyer
            if (AnalyticsType.APPSFLYER !in sendTo) return@runAsync
            // Both AppsFlyer events carry the same parameters: always the AppsFlyer id, and
            // af_customer_user_id only when getUserId() returns non-null; each event fetches these
            // values on its own.
            analyticsManager.trackEvent(
                sendTo = AnalyticsType.APPSFLYER,
                eventName = "af_login",
                params = mutableMapOf<String, Any>(
                    "appsflyer_id" to analyticsManager.getAppsFlyerId(),
                ).apply {
                    // Set this parameter only if the user id is not null
                    analyticsManager.getUserId()?.let { put("af_customer_user_id", it) }
                },
            )
            analyticsManager.trackEvent(
                sendTo = AnalyticsType.APPSFLYER,
                eventName = "af_complete_registration",
                params = mutableMapOf<String, Any>(
                    "appsflyer_id" to analyticsManager.getAppsFlyerId(),
                ).apply {
                    // Set this parameter only if the user id is not null
                    analyticsManager.getUserId()?.let { put("af_customer_user_id", it) }
                },
            )
        }
    }
}
