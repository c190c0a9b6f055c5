/*
 * Logs an analytics "error" event for every HTTP response with a status of 400 or higher, then
 * passes the response on unchanged.
 */
package com.zenlevan.analytics

import com.zenlevan.analytics.AnalyticsConstants.MAX_PARAMS_TEXT_SIZE
import com.zenlevan.analytics.tracker.FCAnalytics
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AnalyticInterceptor @Inject constructor(
    private val analyticsTracker: FCAnalytics
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val code = response.code

        if (code >= 400) {
            // peekBody copies at most MAX_PARAMS_TEXT_SIZE bytes without consuming the body, so
            // the caller can still read the full response.
            analyticsTracker.trackEvent(
                "error",
                "url" to request.url.toString(),
                "http_code" to response.code,
                "method" to request.method,
                "message" to response.peekBody(MAX_PARAMS_TEXT_SIZE).string(),
            )
        }

        return response
    }
}
