/*
 * Lets a + b build a chain where a transforms each event before b.
 */
@file:JvmName("EventInterceptorChainKt")

package tech.torravel.fitapps_analytics.data.interceptor

operator fun EventInterceptor.plus(
    interceptor: EventInterceptor,
): EventInterceptor = EventInterceptorChain(
    interceptor = this,
    nextInterceptor = interceptor,
)
