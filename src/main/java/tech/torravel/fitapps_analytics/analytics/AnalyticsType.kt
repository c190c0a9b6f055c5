/*
 * Lists the analytics backends, each with a string key and a flag marking it as instant. Scope
 * groups the backends; FIREBASE belongs to both MARKETING and PRODUCT.
 */
package tech.torravel.fitapps_analytics.analytics

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class AnalyticsType(override val key: String, val instant: Boolean) : EnumWithKey {
    AMAZON(key = "amazon", instant = true),
    AMPLITUDE(key = "amplitude", instant = true),
    APPSFLYER(key = "appsflyer", instant = false),
    FACEBOOK(key = "facebook", instant = false),
    FIREBASE(key = "firebase", instant = false),
    ;

    object Scope {
        val MARKETING = setOf(APPSFLYER, FACEBOOK, FIREBASE)
        val PRODUCT = setOf(AMAZON, AMPLITUDE, FIREBASE)
        val ALL = entries.toSet()
        /**
         * Holds AMAZON and AMPLITUDE, in declaration order.
         */
        internal val INSTANT_ANALYTICS = entries.filter { it.instant }.toTypedArray()
    }
}
