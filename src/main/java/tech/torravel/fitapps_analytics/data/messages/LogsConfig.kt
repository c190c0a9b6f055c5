/*
 * Holds the Logcat tag and the on/off flags for info and SDK log messages.
 */
package tech.torravel.fitapps_analytics.data.messages

data class LogsConfig(
    val logTag: String,
    val infoLogsEnable: Boolean,
    val sdkLogsEnable: Boolean
)
