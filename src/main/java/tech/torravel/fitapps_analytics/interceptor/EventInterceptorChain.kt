/*
 * Joins two interceptors into one, so longer chains are built pairwise and behave as a single
 * interceptor.
 */
package tech.torravel.fitapps_analytics.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

internal class EventInterceptorChain(
    private val interceptor: EventInterceptor,
    private val nextInterceptor: EventInterceptor,
) : EventInterceptor {

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        // Runs sequentially: the second init starts only after the first returns.
        interceptor.init(analyticsManager, scope)
        nextInterceptor.init(analyticsManager, scope)
    }

    /**
     * With a + b + c the nesting is ((a, b), c), so an event passes a, then b, then c.
     */
    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event) =
        nextInterceptor.intercept(analyticsManager, interceptor.intercept(analyticsManager, event))
}
