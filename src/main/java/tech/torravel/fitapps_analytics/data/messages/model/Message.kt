/*
 * Models three kinds of message that share a text: info notes tagged with one or more analytics
 * types, event errors and analytics errors. Each toString prints the type keys in brackets, then
 * the text on a new line.
 */
package tech.torravel.fitapps_analytics.data.messages.model

import java.time.LocalDateTime
import tech.torravel.fitapps_analytics.analytics.AnalyticsType

sealed interface Message {
    val text: String

    data class Info(
        val analyticsTypes: Set<AnalyticsType>,
        override val text: String,
    ) : Message {
        /**
         * Wraps a single analytics type in a one-element set.
         */
        constructor(
            analyticsType: AnalyticsType,
            text: String,
        ) : this(setOf(analyticsType), text)

        override fun toString(): String {
            // For types with keys a and b this gives [a, b].
            val brackets = analyticsTypes.map { it.key }.toString()
            return "$brackets\n$text"
        }
    }

    /**
     * When omitted, errorTime and exception are filled in at construction, and the default
     * exception uses the text as its message.
     */
    data class EventError(
        val analyticsType: AnalyticsType,
        override val text: String,
        val eventName: String,
        val errorType: EventErrorType,
        val errorTime: LocalDateTime = LocalDateTime.now(),
        val exception: Throwable = IllegalStateException(text),
        val isRetryable: Boolean = false,
    ) : Message {
        override fun toString(): String {
            return "[${analyticsType.key}]\n$text"
        }
    }

    data class AnalyticsError(
        val analyticsType: AnalyticsType,
        override val text: String,
        val exception: Throwable = IllegalStateException(text),
    ) : Message {
        override fun toString(): String {
            return "[${analyticsType.key}]\n$text"
        }
    }
}
