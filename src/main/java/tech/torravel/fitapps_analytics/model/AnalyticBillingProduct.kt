/*
 * Describes a purchasable product for analytics as either a one-time in-app product or a
 * subscription, each with a price, a currency, an id and a fixed type label. For subscriptions,
 * generateDurationParams turns the billing Period, and the optional introductory period, into unit
 * and count pairs through mapPeriod. mapPeriod prefers years, then months, then weeks, and
 * otherwise falls back to a day count estimated from average month and year lengths.
 */
package tech.torravel.fitapps_analytics.model

import java.time.Period

@Suppress("MemberVisibilityCanBePrivate", "unused")
sealed class AnalyticBillingProduct {

    abstract val price: Double

    abstract val currencyCode: String

    abstract val productId: String

    abstract val type: String

    /**
     * Returns an empty map for in-app products. Subscriptions always get the duration keys, get
     * the trial keys only when hasTrial is set, and get the intro keys only when an introductory
     * period exists.
     */
    fun generateDurationParams(): Map<String, Any> {
        return if (this is Subscription) {
            val (subPeriodUnit, subPeriodNum) = this.periodWithUnit
            buildMap {
                put("sub_duration_unit", subPeriodUnit)
                put("sub_duration_num", subPeriodNum)
                // Inside buildMap, this refers to the map being built, so the labeled receiver is
                // needed to reach the smart-cast Subscription.
                if (this@AnalyticBillingProduct.hasTrial) {
                    put("sub_free_trial_unit", "day")
                    put("sub_free_trial_num", this@AnalyticBillingProduct.trialDaysCount)
                }
                this@AnalyticBillingProduct.introductoryPricePeriodWithUnit?.let { (introPeriodUnit, introPeriodNum) ->
                    put("sub_intro_unit", introPeriodUnit)
                    put("sub_intro_num", introPeriodNum)
                }
            }
        } else {
            emptyMap()
        }
    }

    data class InAppProduct(
        override val price: Double,
        override val currencyCode: String,
        override val productId: String
    ) : AnalyticBillingProduct() {
        override val type = "purchase"
    }

    data class Subscription(
        override val price: Double,
        override val currencyCode: String,
        override val productId: String,
        val introductoryPrice: Double?,
        val introductoryPricePeriod: Period?,
        val trialDaysCount: Int,
        val hasTrial: Boolean,
        val period: Period
    ) : AnalyticBillingProduct() {
        override val type = "subscription"

        val periodWithUnit: Pair<String, Int>
            get() = mapPeriod(period)

        val introductoryPricePeriodWithUnit: Pair<String, Int>?
            get() = introductoryPricePeriod?.let { mapPeriod(it) }
    }

    /**
     * Example: 14 days gives week to 2, 10 days gives day to 10 because 10 is not a multiple of 7,
     * and three months gives month to 3.
     */
    protected fun mapPeriod(period: Period): Pair<String, Int> = when {
        period.years >= 1 && period.months == 0 && period.days == 0 -> "year" to period.years
        period.months >= 1 && period.days == 0 -> "month" to period.months
        // Week counts are cut down by toInt, so one month plus seven days gives 5 weeks (4.34524 +
        // 1 = 5.34524).
        getTotalWeeks(period) >= 1.0 && period.days % 7 == 0 -> "week" to getTotalWeeks(period).toInt()
        else -> "day" to getTotalDays(period).toInt()
    }

    /**
     * getTotalWeeks generates total weeks based on the current subscription period
     * 1 year contains 52.1429 week
     * 1 month contains 4.34524 week
     * 1 week contains 1 week
     * 1 week contains 7 day
     */
    private fun getTotalWeeks(period: Period): Double {
        return (period.years * WEEKS_IN_YEAR
                + period.months * WEEKS_IN_MONTH
                + period.days.toDouble() / DAYS_IN_WEEK)
    }

    private fun getTotalDays(period: Period): Double {
        return (period.days
                + period.years * DAYS_IN_YEAR
                + period.months * DAYS_IN_MONTH)
    }

    companion object {
        private const val WEEKS_IN_YEAR = 52.1429

        private const val WEEKS_IN_MONTH = 4.34524

        private const val DAYS_IN_WEEK = 7

        private const val DAYS_IN_YEAR = 365.0

        private const val DAYS_IN_MONTH = 30.4167
    }

}
