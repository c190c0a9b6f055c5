/*
 * Reports the start of a checkout to AppsFlyer as af_add_to_cart, and only when sendTo contains
 * AppsFlyer; any other network in sendTo receives nothing from this event. The product supplies
 * the price and currency, the quantity is always one, and the call runs through
 * analyticsManager.runAsync.
 */
package tech.torravel.fitapps_analytics.events.marketing

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.model.AnalyticBillingProduct
import tech.torravel.fitapps_analytics.model.AnalyticsUser

data class InitiateCheckoutMarketingEvent constructor(
    val product: AnalyticBillingProduct,
    val user: AnalyticsUser,
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.MARKETING
) : MarketingEvent() {

    override fun track(analyticsManager: AnalyticsManager) {
        analyticsManager.runAsync {

            if (sendTo.contains(AnalyticsType.APPSFLYER)) { // AppsFlyer Marketing
                analyticsManager.trackEvent(
                    sendTo = setOf(AnalyticsType.APPSFLYER),
                    eventName = "af_add_to_cart",
                    params = buildMap {
                        put("af_price", product.price)
                        put("af_currency", product.currencyCode)
                        put("af_quantity", 1)
                        put("appsflyer_id", analyticsManager.getAppsFlyerId())
                        // The customer id is added only when getUserId returns a non-null value.
                        analyticsManager.getUserId()?.also { put("af_customer_user_id", it) }
                    }
                )
            }

        }
    }
}
