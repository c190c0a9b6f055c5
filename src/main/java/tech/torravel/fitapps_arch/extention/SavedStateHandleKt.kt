/*
 * Builds flows seeded from a SavedStateHandle entry and wrapped in SavedStateFlow, so later
 * assignments to value are saved back.
 */
package tech.torravel.fitapps_arch.extention

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

@Deprecated(
    "Use SavedStateHandle.getStateFlow<T>(key: String, initialValue: T) : StateFlow<T>" +
            " method that was added in lifecycle 2.5.0"
)
public fun <T> SavedStateHandle.getStateFlow(key: String): MutableStateFlow<T?> {
    // A missing key gives null, and the flow starts with that null.
    val value = this.get<T>(key)
    val state = MutableStateFlow(value)
    return SavedStateFlow(this, key, state)
}

@Deprecated("Use SavedStateHandle.getStateFlow() : StateFlow<T> method")
public fun <T> SavedStateHandle.getStateFlow(key: String, initialValue: T): MutableStateFlow<T> {
    // A stored value wins; initialValue is used only when the key is absent or null, and it is not
    // saved until value is set.
    val value: T = this.get<T>(key) ?: initialValue
    val state = MutableStateFlow(value)
    return SavedStateFlow(this, key, state)
}
