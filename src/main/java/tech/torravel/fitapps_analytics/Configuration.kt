/*
 * Holds the settings used to set up analytics: API keys, log and error-handling settings, Firebase
 * property and Amplitude auto-capture filters, and optional Kinesis and Pinpoint setup.
 */
package tech.torravel.fitapps_analytics

import org.json.JSONObject
import tech.torravel.fitapps_analytics.data.messages.ErrorHandlingConfig
import tech.torravel.fitapps_analytics.data.messages.LogsConfig
import tech.torravel.fitapps_analytics.model.AmplitudeAutoCaptureOptions

/**
 * kinesisAnalyticsConfig has no default, so callers must pass it, even if only as null.
 */
data class Configuration(
    val appsflyerApiKey: String,
    val amplitudeApiKey: String,
    val baseEventSchemaProjectKey: String? = null,
    val logsConfig: LogsConfig,
    val errorHandlingConfig: ErrorHandlingConfig = ErrorHandlingConfig(),
    val firebaseAllowedUserProperties: Set<String> = emptySet(),
    val amplitudeAutoCapture: Set<AmplitudeAutoCaptureOptions> = emptySet(),
    val preInitAnalytics: Boolean = false,
    val kinesisAnalyticsConfig: KinesisAnalyticsConfig?,
    val pinpointConfigJson: JSONObject? = null
)
