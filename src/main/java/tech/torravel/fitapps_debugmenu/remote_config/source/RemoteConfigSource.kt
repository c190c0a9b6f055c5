/*
 * Defines a config source that returns the whole config as a JSON object and looks up single
 * values, with a default that flattens the top level to strings.
 */
package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

interface RemoteConfigSource {
    suspend fun getRemoteConfigValue(key: String): JsonElement?
    suspend fun getRawJson(): JsonObject

    suspend fun getFullConfig(): Map<String, String> {
        return getRawJson().mapValues {
            val value = it.value
            // A primitive gives its bare content, so "x" becomes x, while objects and arrays
            // become JSON text.
            when (value) {
                is JsonPrimitive -> value.jsonPrimitive.content
                is JsonObject -> value.jsonObject.toString()
                else -> value.toString()
            }
        }
    }
}
