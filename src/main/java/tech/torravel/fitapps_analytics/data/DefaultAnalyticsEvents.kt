/*
 * Holds the names of the default analytics events as compile-time string constants.
 */
package tech.torravel.fitapps_analytics.data

internal object DefaultAnalyticsEvents {
    const val DEEPLINK_DATA_RECEIVED = "deeplink_data_received"

    const val BACKEND_START_RESPONSE = "backend_start_response"

    const val ATTRIBUTION_RECEIVED = "attribution_received"
}
