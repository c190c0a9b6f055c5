/*
 * Models a JSON tree as mutable Compose state, so edits in the UI update nodes in place.
 * Containers hold snapshot lists plus an expanded flag that starts collapsed, and leaves hold
 * their value as text.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

sealed class RemoteConfigUiModel {
    data class Array(
        val items: SnapshotStateList<RemoteConfigUiModel>,
        val expanded: MutableState<Boolean> = mutableStateOf(false)
    ) : RemoteConfigUiModel()

    /**
     * Pairs keep the key order of the source object.
     */
    data class Object(
        val entities: SnapshotStateList<Pair<String, RemoteConfigUiModel>>,
        val expanded: MutableState<Boolean> = mutableStateOf(false)
    ) : RemoteConfigUiModel()

    data class Primitive(
        val state: MutableState<String>
    ) : RemoteConfigUiModel()
}
