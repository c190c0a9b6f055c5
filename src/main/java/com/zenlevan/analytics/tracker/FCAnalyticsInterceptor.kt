/*
 * Defines a hook that rewrites each event, a key plus non-null params, with an optional suspending
 * init that does nothing by default.
 */
package com.zenlevan.analytics.tracker

import kotlinx.coroutines.CoroutineScope

interface FCAnalyticsInterceptor {

    suspend fun init(interaction: FCAnalyticsInterceptorInteraction, scope: CoroutineScope) {}

    fun intercept(interaction: FCAnalyticsInterceptorInteraction, event: Event): Event

    data class Event(
        val key: String,
        val params: Map<String, Any>?,
    )
}
