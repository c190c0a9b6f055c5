/*
 * Reads and edits the remote config as a JSON tree addressed by dot-separated paths. Reads walk
 * the tree returned by the config source. Every edit goes through updateJson, which loads the
 * current tree, transforms it and saves the encoded result to the debug preferences.
 */
package tech.torravel.fitapps_debugmenu.remote_config

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource

class DebugRemoteConfigController(
    private val debugPrefsManager: DebugPrefsManager,
    private val remoteConfigSource: RemoteConfigSource,
) {
    private val mutex = Mutex()

    /**
     * Setting "a.b" to "1" on {"a":5} gives {"a":{"b":"1"}}, and the value is always stored as a
     * JSON string.
     */
    suspend fun updateValueByDeepKey(key: String, value: String) {
        updateJson {
            updateValueByDeepKey(
                sourceJson = it,
                keys = key.split("."),
                value = value
            )
        }
    }

    // Key is a dot-separated path; parts inside arrays are parsed as indices.
    suspend fun readValueByDeepKey(key: String): String? {
        val keys = key.split(".")
        var remainingJsonPart: JsonElement? = getCurrentConfigJson()

        keys.forEachIndexed { i, keyPart ->
            val remainingJson = remainingJsonPart
            // At an array, a part that is not a number or is out of range throws instead of
            // returning null.
            val value: JsonElement? = when (remainingJson) {
                is JsonObject -> remainingJson[keyPart]
                is JsonArray -> remainingJson[keyPart.toInt()]
                else -> error("only object or array are supported")
            }

            if (i == keys.lastIndex) {
                // This is raw JSON text, so a string value comes back with its quotes.
                return value?.toString()
            }

            // A missing or primitive step before the last part ends the walk with null.
            if (value !is JsonObject && value !is JsonArray) {
                return null
            }

            remainingJsonPart = value
        }

        // split always yields at least one part, so the loop returns on its last part before
        // reaching here.
        error("Unreachable. This error will never be thrown")
    }

    private fun updateValueByDeepKey(
        sourceJson: JsonObject,
        keys: List<String>,
        value: String,
    ): JsonObject {
        val keyHead = keys.first()

        val map = sourceJson.toMutableMap()

        // A missing or non-object step is replaced by an empty object, and any value it held is
        // discarded.
        if (keys.size > 1) {
            map[keyHead] = updateValueByDeepKey(
                sourceJson = map[keyHead] as? JsonObject ?: JsonObject(emptyMap()),
                keys = keys.drop(1),
                value = value
            )
        } else {
            map[keyHead] = JsonPrimitive(value)
        }

        return JsonObject(map)
    }

    /**
     * The mutex runs edits through this controller one at a time, so no edit is lost between
     * reading and saving; reads do not take it.
     */
    suspend fun updateJson(block: (JsonObject) -> JsonObject) = mutex.withLock {
        val sourceJson = getCurrentConfigJson()
        val updatedJson = block.invoke(sourceJson)

        debugPrefsManager.debugConfigJson = Json.encodeToString(updatedJson)
    }

    private suspend fun getCurrentConfigJson(): JsonObject = remoteConfigSource.getRawJson()

}
