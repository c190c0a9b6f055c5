/*
 * Writes every analytics call as a readable debug log line under the given tag instead of sending
 * it anywhere. Parameters are rendered by formatAny, which recurses through maps and collections,
 * puts each entry on its own line indented with one tab per nesting level, and falls back to
 * toString for anything else.
 */
package tech.torravel.fitapps_analytics.analytics.implementation

import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.utils.Logger

internal class PrettyLoggingAnalytics(
    private val logger: Logger,
    private val tag: String,
) : Analytics {

    init {
        log("Analytics initialized")
    }

    override fun setUpUserProperties(params: Map<String, Any?>) {
        log("Set user properties: ${formatParams(params)}")
    }

    override fun setUserId(userId: String) {
        log("Set user id: $userId")
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        val message = buildString {
            append("Track event: $event")
            // Events with null or empty params log only the event name, with no parameter block.
            if (!params.isNullOrEmpty()) {
                append(" ${formatParams(params)}")
            }
        }
        log(message)
    }

    override fun forceUploadEvents() {
        log("Force upload unsent events/properties")
    }

    override fun resetUser() {
        log("Reset user id")
    }

    private fun log(message: String) {
        logger.d(tag, message)
    }

    private fun formatParams(params: Map<String, Any?>): String = buildString {
        // The formatted block starts on a new line after the message prefix.
        appendLine()
        formatAny(this, params, 0)
    }

    private fun formatValue(builder: StringBuilder, value: String) {
        builder.append(value)
    }

    /**
     * A Map is not a Collection, so nested maps reach formatMap; a null value prints as null.
     */
    private fun formatAny(builder: StringBuilder, value: Any?, depth: Int) {
        when (value) {
            is Collection<*> -> formatCollection(builder, value, depth)
            is Map<*, *> -> formatMap(builder, value, depth)
            else -> formatValue(builder, value.toString())
        }
    }

    private fun formatMap(
        builder: StringBuilder,
        values: Map<*, *>,
        depth: Int,
    ) {
        builder.append("{")
        builder.appendLine()
        val lastIndex = values.size - 1
        for ((index, value) in values.entries.withIndex()) {
            val (key, valValue) = value
            indent(builder, depth + 1)
            builder.append("$key : ")
            formatAny(builder, valValue, depth + 1)
            // Commas follow every entry but the last; an empty map prints its opening and closing
            // braces on separate lines.
            if (index < lastIndex) {
                builder.append(",")
            }
            builder.appendLine()
        }
        // Example: mapOf("a" to 1) at depth 0 renders as {, then a tab and a : 1, then } on three
        // lines.
        indent(builder, depth)
        builder.append("}")
    }

    private fun formatCollection(
        builder: StringBuilder,
        values: Collection<*>,
        depth: Int,
    ) {
        builder.append("[")
        builder.appendLine()
        val lastIndex = values.size - 1
        for ((index, value) in values.withIndex()) {
            indent(builder, depth + 1)
            formatAny(builder, value, depth + 1)
            if (index < lastIndex) {
                builder.append(",")
            }
            builder.appendLine()
        }
        indent(builder, depth)
        builder.append("]")
    }

    private fun indent(stringBuilder: StringBuilder, depth: Int) {
        repeat(depth) { stringBuilder.append("\t") }
    }

}
