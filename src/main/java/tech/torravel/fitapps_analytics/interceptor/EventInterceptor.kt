/*
 * Contract for steps that turn each analytics event into the event passed on, with optional
 * suspending setup.
 */
package tech.torravel.fitapps_analytics.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

public interface EventInterceptor {
    /**
     * Defaults to nothing, so interceptors needing no setup skip overriding it.
     */
    public suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {}
    public fun intercept(analyticsManager: AnalyticsManager, event: Event): Event

    public data class Event(
        val key: String,
        val params: Map<String, Any?>?
    )
}
