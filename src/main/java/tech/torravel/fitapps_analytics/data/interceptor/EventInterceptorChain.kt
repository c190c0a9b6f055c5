/*
 * Combines two interceptors into one: init awaits the first interceptor's init, then the second's,
 * with the same manager and scope, and intercept passes the first interceptor's returned event
 * into the second, whose result is returned.
 */
package tech.torravel.fitapps_analytics.data.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

/**
 * Интерсепторы, применяя к друг к другу, образую цепочку, проходя по которой
 * ивент трансформируется и дополняется значениями
 * */
class EventInterceptorChain(
    private val interceptor: EventInterceptor,
    private val nextInterceptor: EventInterceptor,
) : EventInterceptor {

    override suspend fun init(
        analyticsManager: AnalyticsManager,
        scope: CoroutineScope,
    ) {
        interceptor.init(
            analyticsManager,
            scope,
        )

        nextInterceptor.init(
            analyticsManager,
            scope,
        )
    }

    override fun intercept(
        analyticsManager: AnalyticsManager,
        event: EventInterceptor.Event,
    ): EventInterceptor.Event {
        val interceptedEvent = interceptor.intercept(
            analyticsManager,
            event,
        )

        // Because a chain is itself an EventInterceptor, chains nest; for example (a + b) + c
        // applies a, then b, then c to each event.
        return nextInterceptor.intercept(
            analyticsManager = analyticsManager,
            event = interceptedEvent,
        )
    }
}
