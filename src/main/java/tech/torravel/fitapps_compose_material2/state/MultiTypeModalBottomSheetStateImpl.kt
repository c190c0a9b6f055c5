/*
 * Puts the sheet state into effect by pairing a requested type with show and hide calls on
 * ModalBottomSheetState. Both calls write the type at once, then animate the sheet in the given
 * scope and run the optional action afterwards. hide also stores the reason that the dismissal
 * watcher in rememberMultiTypeModalBottomSheetState reads and resets.
 */
package tech.torravel.fitapps_compose_material2.state

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MultiTypeModalBottomSheetStateImpl<T>(
    override val sheetState: ModalBottomSheetState,
    bottomSheetTypeState: MutableState<T?>,
    contentTypeState: State<T?>,
    private val coroutineScope: CoroutineScope,
) : MultiTypeModalBottomSheetState<T> {

    private var bottomSheetType by bottomSheetTypeState

    /**
     * Starts as Swipe, so dismissing by drag without calling hide reports Swipe.
     */
    var hideReason: Any = MultiTypeModalBottomSheetState.HideReason.Swipe

    // No content while the sheet is fully hidden and not moving towards another state
    private val contentTypeDerived: State<T?> = derivedStateOf {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden
            && sheetState.targetValue == ModalBottomSheetValue.Hidden
        ) {
            null
        } else {
            contentTypeState.value
        }
    }

    /**
     * The unchecked cast lets null through while the sheet is hidden and settled.
     */
    override val contentType: T
        get() = contentTypeDerived.value as T

    override fun show(type: T, action: (suspend () -> Unit)?) {
        updateType(type, action)
    }

    override fun hide(reason: Any, action: (suspend () -> Unit)?) {
        hideReason = reason
        updateType(null, action)
    }

    /**
     * The action runs only after show or hide returns, so if the animation is cancelled the action
     * does not run.
     */
    private fun updateType(type: T?, action: (suspend () -> Unit)?) {
        bottomSheetType = type
        coroutineScope.launch {
            if (type == null) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
            action?.invoke()
        }
    }
}
