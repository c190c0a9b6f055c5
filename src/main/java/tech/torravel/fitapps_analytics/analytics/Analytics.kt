/*
 * Common contract for every analytics backend: user identity, events, user properties, reset and
 * flushing.
 */
package tech.torravel.fitapps_analytics.analytics

interface Analytics {
    val type: AnalyticsType

    fun setUserId(userId: String)
    fun trackEvent(event: String, params: Map<String, Any>?)
    fun setUpUserProperties(properties: Map<String, Any?>)
    fun resetUser()
    fun forceUploadEvents()
}
