/*
 * Loads the remote config JSON into an editable tree of Compose state, exposes it through a state
 * flow, and writes the edited tree back to debug preferences as a JSON string. The tree is
 * published only after loading finishes, so saveConfig does nothing before then. On save, the tree
 * is converted back recursively, and primitive values recover their JSON type through an identity
 * map filled while loading.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource

internal class EditRemoteConfigViewModel(
    private val debugPrefManager: DebugPrefsManager,
    private val remoteConfigSource: RemoteConfigSource
) : BaseViewModel(), EditRemoteConfigController {
    /**
     * Null until the init coroutine finishes loading. The UI then edits the tree's state in place,
     * so the shown code sets this value only once.
     */
    private val _remoteConfigModel =
        MutableStateFlow<RemoteConfigUiModel.Object?>(null)
    override val remoteConfigModel = _remoteConfigModel.asStateFlow()

    private val _saved = MutableSharedFlow<Unit>()
    override val saved = _saved.asSharedFlow()

    /**
     * Keyed by instance identity rather than the data class's equals, so each primitive node maps
     * back to the exact JSON value it was built from. Entries are added only in toUiModel.
     */
    private val originalPrimitives =
        java.util.IdentityHashMap<RemoteConfigUiModel.Primitive, JsonPrimitive>()

    init {
        runCoroutine {
            val jsonObject = remoteConfigSource.getRawJson()
            val rootModel = toUiModel(jsonObject) as RemoteConfigUiModel.Object // Always Object

            // The expanded flag and the published root are set on the main thread, so the root
            // starts expanded when collectors first receive it.
            withContext(Dispatchers.Main) {
                rootModel.expanded.value = true
                _remoteConfigModel.value = rootModel
            }
        }
    }

    override fun saveConfig() {
        runCoroutine {
            // If loading has not finished yet, nothing is written and no saved event is emitted.
            val model = remoteConfigModel.value ?: return@runCoroutine
            val updatedJsonObject = mapToJson(model)

            debugPrefManager.debugConfigJson = Json.encodeToString(updatedJsonObject)

            // Emitted only after the preference is written. The shared flow keeps no replay, so a
            // collector that subscribes later does not see this event.
            _saved.emit(Unit)
        }
    }

    // ----------------------- Convert json to data class ----------------------- //

    private fun toUiModel(element: JsonElement): RemoteConfigUiModel = when (element) {
        is JsonObject -> RemoteConfigUiModel.Object(
            element.map { Pair(it.key, toUiModel(it.value)) }.toMutableStateList()
        )

        is JsonArray -> RemoteConfigUiModel.Array(
            element.map { toUiModel(it) }.toMutableStateList()
        )

        is JsonPrimitive -> RemoteConfigUiModel.Primitive(
            mutableStateOf(element.content)
        ).also { originalPrimitives[it] = element }
    }

    // ----------------------- Convert data class to json ----------------------- //

    private fun mapToJson(model: RemoteConfigUiModel.Object): JsonObject {
        // associate keeps entry order, and if the list holds the same key twice, the later pair
        // wins.
        return model.entities.associate { it.first to toJsonElement(it.second) }.let(::JsonObject)
    }

    /**
     * Primitives keep their original JSON type; an edited non-string value is parsed back when possible.
     */
    private fun toJsonElement(model: RemoteConfigUiModel): JsonElement = when (model) {
        is RemoteConfigUiModel.Array -> model.items.map(::toJsonElement).let(::JsonArray)
        is RemoteConfigUiModel.Object -> mapToJson(model)
        is RemoteConfigUiModel.Primitive -> {
            // An original number 5 edited to 7 is parsed back as the number 7. Edited to abc,
            // parsing fails and a string is written. Text that parses to a JSON string, such as a
            // quoted word, is written as the literal text. An unchanged value returns the
            // original, so booleans and numbers keep their type. Nodes with no recorded original
            // are written as strings.
            val original = originalPrimitives[model]
            val value = model.state.value
            when {
                original == null || original.isString -> JsonPrimitive(value)
                value == original.content -> original
                else -> runCatching { Json.parseToJsonElement(value) }.getOrNull()
                    ?.takeIf { it is JsonPrimitive && !it.isString } ?: JsonPrimitive(value)
            }
        }
    }

    class Factory(
        private val debugPrefManager: DebugPrefsManager,
        private val remoteConfigSource: RemoteConfigSource
    ) : ViewModelProvider.Factory {
        /**
         * The requested class is not checked; this factory always builds an
         * EditRemoteConfigViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return EditRemoteConfigViewModel(debugPrefManager, remoteConfigSource) as T
        }
    }
}
