package com.zenlevan.analytics.tracker

/**
 * Последовательное применение двух интерцепторов.
 *
 * @param interceptor Следующий в очереди интерцептор.
 */
internal operator fun FCAnalyticsInterceptor.plus(interceptor: FCAnalyticsInterceptor): FCAnalyticsInterceptor {
    // a + b runs a, then b; a + b + c nests chains left to right.
    return FCAnalyticsInterceptorChain(this, interceptor)
}
