/*
 * Wraps a MutableStateFlow so that each assignment to value is also stored in a SavedStateHandle
 * under its key. All other members go straight to the wrapped flow.
 */
package tech.torravel.fitapps_arch.extention

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

@Deprecated(
    "Use SavedStateHandle.getStateFlow<T>(key: String, initialValue: T) : StateFlow<T>" +
            " method that was added in lifecycle 2.5.0"
)
internal class SavedStateFlow<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val flow: MutableStateFlow<T>
) : MutableStateFlow<T> by flow {
    override var value: T
        get() = flow.value
        set(newValue) {
            // The handle is written before the flow emits.
            savedStateHandle[key] = newValue
            flow.value = newValue
        }
}
