/*
 * Switches for delivering SDK error messages, plus an optional callback run when a retryable event
 * error arrives.
 */
package tech.torravel.fitapps_analytics.data.messages

data class ErrorHandlingConfig(
    val errorEventsEnable: Boolean = true,
    val analyticsErrorsEnable: Boolean = true,
    val onRetryNeeded: (() -> Unit)? = null
)
