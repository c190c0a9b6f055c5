/*
 * Base for product analytics events, holding a name, params, a destination set and an optional
 * schema. Its track method merges default params with the event's own and hands them to
 * AnalyticsManager. When a schema resolves to a key and Amazon is a destination, the event is
 * split into two trackEvent calls so only the Amazon call carries the schema key. Equality,
 * hashing and toString are written by hand over the same four fields.
 */
package tech.torravel.fitapps_analytics.events.product

import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.EventSchema
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.events.Event

abstract class ProductEvent(
    val eventName: String,
    val eventParams: Map<String, Any?> = emptyMap(),
    override val sendTo: Set<AnalyticsType> = AnalyticsType.Scope.PRODUCT,
    private val schema: EventSchema? = null,
) : Event() {
    internal open fun track(
        analyticsManager: AnalyticsManager,
        defaultParams: Map<String, Any?>? = null,
    ) {
        // Event params are added after the defaults, so on a duplicate key the event's own value
        // wins.
        val params = buildMap {
            if (defaultParams != null) {
                putAll(defaultParams)
            }
            putAll(eventParams)
        }
        val schemaKey = schema?.let { formatSchemaKey(analyticsManager, it, eventName) }

        // A null schema key, from no schema or no project key, sends one plain event to all
        // destinations, Amazon included.
        if (sendTo.contains(AnalyticsType.AMAZON) && schemaKey != null) {
            // The other destinations get the params without the schema key; if Amazon was the only
            // destination, this set is empty.
            analyticsManager.trackEvent(
                sendTo = sendTo.filter { it != AnalyticsType.AMAZON }.toSet(),
                eventName = eventName,
                params = params
            )
            analyticsManager.trackEvent(
                sendTo = setOf(AnalyticsType.AMAZON),
                eventName = eventName,
                params = params.toMutableMap().also { it["event_schema_key"] = schemaKey },
            )
        } else {
            analyticsManager.trackEvent(
                sendTo = sendTo,
                eventName = eventName,
                params = params,
            )
        }
    }

    private fun formatSchemaKey(
        analyticsManager: AnalyticsManager,
        schema: EventSchema,
        eventName: String,
    ): String? {
        // The schema's own project key takes precedence over the configured base key.
        val schemaProject =
            schema.projectKey ?: analyticsManager.configuration.baseEventSchemaProjectKey

        // Example: projectKey "p", a null key, version 1 and event "a" give
        // "iglu:p/a/jsonschema/1".
        if (schemaProject != null) {
            val key = schema.key ?: eventName
            return "iglu:${schemaProject}/$key/jsonschema/${schema.version}"
        } else {
            analyticsManager.messageHandler.sendInfo(
                AnalyticsType.AMAZON,
                "Attempted to track event with schema, but no project key of schema was provided. Event: $eventName",
            )
        }

        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductEvent

        if (eventName != other.eventName) return false
        if (eventParams != other.eventParams) return false
        if (sendTo != other.sendTo) return false
        if (schema != other.schema) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + eventParams.hashCode()
        result = 31 * result + sendTo.hashCode()
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductEvent(eventName='$eventName', eventParams=$eventParams, sendTo=$sendTo, schema=$schema)"
    }
}
