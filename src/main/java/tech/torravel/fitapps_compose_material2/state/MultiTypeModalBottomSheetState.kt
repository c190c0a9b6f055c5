package tech.torravel.fitapps_compose_material2.state

import androidx.compose.material.ModalBottomSheetState

interface MultiTypeModalBottomSheetState<T> {

    enum class HideReason {
        Swipe,
        Unknown,
        BackClick,
    }

    val sheetState: ModalBottomSheetState

    val contentType: T

    fun show(type: T, action: (suspend () -> Unit)? = null)

    /**
     * reason is Any, so callers may pass their own values besides HideReason.
     */
    fun hide(reason: Any = HideReason.Unknown, action: (suspend () -> Unit)? = null)
}
