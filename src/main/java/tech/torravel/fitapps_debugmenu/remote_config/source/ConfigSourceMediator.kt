/*
 * Routes each config call to either the debug source or the real one. The debug source is used
 * only when the debug menu is enabled and remote config is forced.
 */
package tech.torravel.fitapps_debugmenu.remote_config.source

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

class ConfigSourceMediator(
    private val realSource: RemoteConfigSource,
    private val debugSource: RemoteConfigSource,
    private val debugPrefManager: DebugPrefsManager,
) : RemoteConfigSource {

    /**
     * This is recomputed from preferences on each access, so changing either flag affects the next
     * call without rebuilding the mediator.
     */
    private val isDebugRemoteConfigEnabled: Boolean
        get() = debugPrefManager.isEnabled && debugPrefManager.forceRemoteConfig

    override suspend fun getRemoteConfigValue(key: String): JsonElement? {
        return if (isDebugRemoteConfigEnabled) {
            debugSource.getRemoteConfigValue(key)
        } else {
            realSource.getRemoteConfigValue(key)
        }
    }

    override suspend fun getRawJson(): JsonObject {
        return if (isDebugRemoteConfigEnabled) {
            debugSource.getRawJson()
        } else {
            realSource.getRawJson()
        }
    }

    /**
     * The whole call is delegated, so any getFullConfig override in the chosen source applies.
     */
    override suspend fun getFullConfig(): Map<String, String> {
        return if (isDebugRemoteConfigEnabled) {
            debugSource.getFullConfig()
        } else {
            realSource.getFullConfig()
        }
    }
}
