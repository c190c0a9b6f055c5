/*
 * Passed to the interceptors' init and intercept so they can set the user id.
 */
package com.zenlevan.analytics.tracker

interface FCAnalyticsInterceptorInteraction {
    fun setUserId(userId: String)
}
