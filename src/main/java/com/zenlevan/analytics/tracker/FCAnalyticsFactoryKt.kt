/*
 * Adapts an FCAnalyticsInterceptor to the library's EventInterceptor. init and intercept forward
 * to the app interceptor and hand it an interaction that exposes only setUserId, while events are
 * converted to the app's Event type and back. JvmName keeps the Java class name
 * FCAnalyticsFactoryKt.
 */
@file:JvmName("FCAnalyticsFactoryKt")

package com.zenlevan.analytics.tracker

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor

fun fcAnalyticsInterceptorToEventInterceptor(fcInterceptor: FCAnalyticsInterceptor): EventInterceptor = object : EventInterceptor {
    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        fcInterceptor.init(analyticsManager.toInteraction(), scope)
    }

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // The app's Event takes only non-null values, so null params are dropped on the way in.
        @Suppress("UNCHECKED_CAST")
        val fcEvent = FCAnalyticsInterceptor.Event(event.key, event.params?.filterValues { it != null } as Map<String, Any>?)
        val result = fcInterceptor.intercept(analyticsManager.toInteraction(), fcEvent)
        // The library event is rebuilt from the interceptor's result, so the interceptor may
        // change both the key and the params.
        return EventInterceptor.Event(result.key, result.params)
    }
}

private fun AnalyticsManager.toInteraction() = object : FCAnalyticsInterceptorInteraction {
    override fun setUserId(userId: String) = this@toInteraction.setUserId(userId)
}
