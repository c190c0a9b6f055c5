/*
 * String values that BillingAnalyticTracker writes for period units, product type, and the age and
 * BMI buckets.
 */
package tech.torravel.fitapps_analytics.billing_analytic

object BillingAnalyticValues {
    const val DAY = "day"
    const val WEEK = "week"
    const val MONTH = "month"
    const val YEAR = "year"

    const val PURCHASE = "purchase"
    const val SUBSCRIPTION = "subscription"

    /**
     * Each age constant is named after the top of its range; AGE_GROUP_18 holds "<18" and covers
     * ages up to 17.
     */
    const val AGE_GROUP_18 = "<18"
    const val AGE_GROUP_24 = "18-24"
    const val AGE_GROUP_34 = "25-34"
    const val AGE_GROUP_44 = "35-44"
    const val AGE_GROUP_54 = "45-54"
    const val AGE_GROUP_64 = "55-64"
    const val AGE_GROUP_100 = "65-100"

    const val BMI_GROUP_LOW = "low"
    const val BMI_GROUP_NORMAL = "normal"
    const val BMI_GROUP_OVERWEIGHT = "overweight"
    const val BMI_GROUP_OBESE = "obese"

}
