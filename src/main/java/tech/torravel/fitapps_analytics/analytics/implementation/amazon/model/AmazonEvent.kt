/*
 * Bundles an event with its application, client and device context and renders it as a JSON
 * string, where each nested data class becomes a nested JSON object under a fixed snake_case key.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon.model

import org.json.JSONObject

/**
 * One analytics event as recorded to Kinesis; [toJson] is the record's payload.
 */
data class AmazonEvent(
    val name: String,
    val attributes: Map<String, Any>?,
    val clientTimestamp: Long,
    val application: Application,
    val client: Client,
    val device: Device,
) {
    data class Application(val packageName: String, val packageVersion: String, val titleId: String)

    data class Client(val clientId: String)

    data class Device(val locale: Locale, val make: String, val model: String, val platform: Platform) {
        data class Locale(val country: String, val language: String)
        data class Platform(val name: String, val version: String)
    }

    fun toJson(): String = JSONObject().apply {
        put("event_type", name)
        put("client_timestamp", clientTimestamp)
        // Attribute values are stored through toString, so mapOf("count" to 3) yields
        // {"count":"3"}; a null map still writes an empty attributes object.
        put("attributes", JSONObject().apply { attributes?.forEach { (key, value) -> put(key, value.toString()) } })
        put("application", JSONObject().apply {
            put("package_name", application.packageName)
            // packageVersion is written under the version_name key.
            put("version_name", application.packageVersion)
            put("title_id", application.titleId)
        })
        put("client", JSONObject().put("client_id", client.clientId))
        put("device", JSONObject().apply {
            // JSONObject.put returns the same object, so chained puts build each small nested
            // object inline.
            put("locale", JSONObject().put("country", device.locale.country).put("language", device.locale.language))
            put("make", device.make)
            put("model", device.model)
            put("platform", JSONObject().put("name", device.platform.name).put("version", device.platform.version))
        })
    }.toString()
}
