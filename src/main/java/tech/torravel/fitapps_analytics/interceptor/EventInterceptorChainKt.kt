/*
 * Adds the + operator that chains two interceptors, the left one running first.
 */
@file:JvmName("EventInterceptorChainKt")

package tech.torravel.fitapps_analytics.interceptor

public operator fun EventInterceptor.plus(interceptor: EventInterceptor): EventInterceptor =
    EventInterceptorChain(this, interceptor)
