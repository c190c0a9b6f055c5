package tech.torravel.fitapps_analytics.analytics.implementation.amazon.model

import tech.torravel.fitapps_analytics.analytics.Analytics

/**
 * An Amazon service client; [submit] false records the event without uploading it yet.
 */
interface AmazonAnalyticsClient : Analytics {
    fun trackEvent(event: String, params: Map<String, Any>?, submit: Boolean)
}
