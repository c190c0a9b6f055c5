/*
 * Serves a config kept as JSON text in the debug preferences. When nothing is stored, it seeds
 * that text from the initial provider, so later reads and controller edits share one persisted
 * tree.
 */
package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

class DebugConfigSource(
    private val debugPrefManager: DebugPrefsManager,
    private val initialConfigProvider: suspend () -> JsonObject,
) : RemoteConfigSource {

    private val fetchMutex = Mutex()

    override suspend fun getRemoteConfigValue(key: String): JsonElement? {
        // Only top-level keys are looked up here; dots are not treated as paths.
        return getRawJson()[key]
    }

    /**
     * The lock stops concurrent first reads from calling the provider and writing the seed more
     * than once.
     */
    override suspend fun getRawJson(): JsonObject = fetchMutex.withLock {
        val debugJson = debugPrefManager.debugConfigJson
        if (debugJson != null) {
            return Json.parseToJsonElement(debugJson).jsonObject
        }

        val defaultJson = initialConfigProvider()
        debugPrefManager.debugConfigJson = Json.encodeToString(defaultJson)
        return defaultJson
    }
}
