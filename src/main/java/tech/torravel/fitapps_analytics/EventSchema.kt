/*
 * Holds the project key, key and version of an event schema.
 */
package tech.torravel.fitapps_analytics

data class EventSchema(
    val projectKey: String? = null,
    val key: String? = null,
    val version: String = "1-0-0",
)
