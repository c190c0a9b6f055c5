/*
 * Describes a billable item for analytics: either a recurring subscription or a one-off in-app
 * product, each carrying price, currency code and product id.
 */
package tech.torravel.fitapps_analytics.billing_analytic.model

import java.time.Period

sealed class AnalyticBilling {
    abstract val price: Double
    abstract val currencyCode: String
    abstract val productId: String

    /**
     * The intro price and its period are nullable, while trial presence and the trial day count
     * are kept as separate fields.
     */
    data class Subscription(
        override val price: Double,
        override val currencyCode: String,
        override val productId: String,
        val introductoryPrice: Double?,
        val introductoryPricePeriod: Period?,
        val trialDaysCount: Int,
        val hasTrial: Boolean,
        val period: Period,
    ) : AnalyticBilling()

    data class InAppProduct(
        override val price: Double,
        override val currencyCode: String,
        override val productId: String,
    ) : AnalyticBilling()
}
