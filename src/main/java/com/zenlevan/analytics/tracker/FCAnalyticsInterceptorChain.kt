/*
 * Joins two interceptors into one. init runs the first interceptor's init and then the second's,
 * both in the same scope. intercept passes the first interceptor's returned event to the second.
 * Because plus is left-associative, a + b + c becomes Chain(Chain(a, b), c), which runs a, b, c in
 * that order.
 */
package com.zenlevan.analytics.tracker

import kotlinx.coroutines.CoroutineScope

/**
 * @param interceptor Текущий интерцептор.
 * @param nextInterceptor Следующий интерцептор.
 */
internal class FCAnalyticsInterceptorChain(
    private val interceptor: FCAnalyticsInterceptor,
    private val nextInterceptor: FCAnalyticsInterceptor,
) : FCAnalyticsInterceptor {

    override suspend fun init(interaction: FCAnalyticsInterceptorInteraction, scope: CoroutineScope) {
        interceptor.init(interaction, scope)
        // Because init is suspending, the second init starts only after the first one returns.
        nextInterceptor.init(interaction, scope)
    }

    override fun intercept(
        interaction: FCAnalyticsInterceptorInteraction,
        event: FCAnalyticsInterceptor.Event,
    ): FCAnalyticsInterceptor.Event {
        return nextInterceptor.intercept(
            interaction = interaction,
            event = interceptor.intercept(
                interaction = interaction,
                event = event,
            )
        )
    }
}
