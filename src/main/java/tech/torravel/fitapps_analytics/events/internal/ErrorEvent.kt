/*
 * Describes a failed send to another analytics system as an event routed by default only to
 * AMAZON, with its payload fixed once as a map when the object is built.
 */
package tech.torravel.fitapps_analytics.events.internal

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.data.messages.model.EventErrorType
import tech.torravel.fitapps_analytics.events.Event
import tech.torravel.fitapps_analytics.events.Values
import tech.torravel.fitapps_core.extention.toUtc

internal data class ErrorEvent(
    private val problemEvent: String,
    private val analyticsType: AnalyticsType,
    private val errorTime: LocalDateTime,
    private val errorType: EventErrorType,
    private val errorText: String,
    private val userId: String,
    private val isRetryable: Boolean = false,
    public override val sendTo: Set<AnalyticsType> = setOf(AnalyticsType.AMAZON)
) : Event() {

    val eventName = EVENT_NAME

    /**
     * Built once at construction, so later reads return the same map; error text over 200
     * characters is cut to its first 200 and shorter text passes unchanged, while the literal keys
     * user_id and event_schema_key match Params.USER_ID and Params.EVENT_SCHEMA_KEY.
     */
    val eventParams: Map<String, Any> = mapOf(
        "affected_event_type" to problemEvent,
        "system" to analyticsType.key,
        "error_time" to errorTime.toUtc().format(DateTimeFormatter.ISO_INSTANT),
        "error_type" to errorType.key,
        "error_text" to errorText.take(MAX_ATTRIBUTE_VALUE_LENGTH),
        "user_id" to userId,
        "event_schema_key" to SCHEMA_KEY,
        "is_retryable" to isRetryable
    )

    companion object {
        const val EVENT_NAME = "sending_error_occurred"
        private const val MAX_ATTRIBUTE_VALUE_LENGTH = 200
        // Names version 1-0-1 of the sending_error_occurred schema under the universal project
        // key.
        private const val SCHEMA_KEY =
            "iglu:${Values.UNIVERSAL_SCHEMA_PROJECT_KEY}/sending_error_occurred/jsonschema/1-0-1"
    }
}
