/*
 * Builds a state holder for one modal bottom sheet that shows different kinds of content, each
 * chosen by a value of type T. The requested type flows through a non-null snapshot flow into
 * contentType, and the sheet, type and scope are wrapped once in
 * MultiTypeModalBottomSheetStateImpl. While the sheet is visible, a back press records BackClick
 * and hides it. A launched effect calls onDismiss with the last type and the recorded reason when
 * a hide settles.
 */
package tech.torravel.fitapps_compose_material2.state

import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

interface MultiTypeModalBottomSheetState<T> {

    /**
     * These are the built-in reasons, but hide accepts Any, so callers may pass their own reason
     * objects.
     */
    enum class HideReason {
        Swipe,
        Unknown,
        BackClick,
    }

    val sheetState: ModalBottomSheetState

    val contentType: T

    fun show(type: T, action: (suspend () -> Unit)? = null)

    fun hide(reason: Any = HideReason.Unknown, action: (suspend () -> Unit)? = null)
}

@Composable
@Deprecated(
    message = "use implementation with reason inside onDismiss",
    replaceWith = ReplaceWith(
        "rememberMultiTypeModalBottomSheetState(initialType = initialType, sheetState = sheetState, onDismiss = { type, reason ->  }, saver = saver)"
    )
)
public fun <T : Any> rememberMultiTypeModalBottomSheetState(
    initialType: T? = null,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    ),
    onDismiss: (T) -> Unit,
    saver: Saver<MutableState<T?>, out Any>? = null,
): MultiTypeModalBottomSheetState<T> {
    // Drops the reason to adapt the one-argument callback, and it is keyed on onDismiss so a new
    // lambda gets a new adapter.
    val onDismissWithReason = remember(onDismiss) { { type: T, _: Any -> onDismiss(type) } }
    return rememberMultiTypeModalBottomSheetState(
        initialType = initialType,
        sheetState = sheetState,
        onDismiss = onDismissWithReason,
        saver = saver
    )
}

@Composable
public fun <T : Any> rememberMultiTypeModalBottomSheetState(
    initialType: T? = null,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    ),
    onDismiss: ((T, Any) -> Unit)? = null,
    saver: Saver<MutableState<T?>, out Any>? = null,
): MultiTypeModalBottomSheetState<T> {
    // With a saver, the requested type survives recreation of the activity or process; without
    // one, it lasts only as long as the composition.
    val bottomSheetType: MutableState<T?> = if (saver != null) {
        rememberSaveable(saver = saver) { mutableStateOf(null) }
    } else {
        remember { mutableStateOf(null) }
    }
    // filterNotNull keeps the last non-null type after hide sets the type to null, so the content
    // stays while the sheet animates out.
    val contentTypeFlow = remember { snapshotFlow { bottomSheetType.value }.filterNotNull() }
    // Starts from a restored type if there is one, otherwise from initialType.
    val contentType = contentTypeFlow.collectAsState(bottomSheetType.value ?: initialType)
    val coroutineScope = rememberCoroutineScope()

    // Remembered without keys, so a different sheetState or scope passed in later recompositions
    // is not picked up.
    val impl = remember {
        MultiTypeModalBottomSheetStateImpl(
            sheetState,
            bottomSheetType,
            contentType,
            coroutineScope
        )
    }

    // The back handler exists only while the sheet is visible, so at other times back presses
    // reach other handlers.
    if (sheetState.isVisible) {
        BackHandler {
            coroutineScope.launch {
                impl.hideReason = MultiTypeModalBottomSheetState.HideReason.BackClick
                sheetState.hide()
            }
        }
    }

    val targetValueFlow = remember { snapshotFlow { sheetState.targetValue } }
    val currentValueFlow = remember { snapshotFlow { sheetState.currentValue } }
    // Lets the long-running effect call the latest onDismiss without restarting.
    val currentOnDismiss = rememberUpdatedState(onDismiss)

    // Once the sheet heads to Hidden, report the dismissed type when it actually settles there
    LaunchedEffect(Unit) {
        // The type is read as soon as the target turns Hidden, before the sheet settles and
        // contentType becomes null. A later Hidden target replaces the pending wait.
        targetValueFlow
            .filter { it == ModalBottomSheetValue.Hidden }
            .map { impl.contentType }
            .filterNotNull()
            .transformLatest { type ->
                emitAll(
                    currentValueFlow
                        .filter { it == ModalBottomSheetValue.Hidden }
                        .map { type }
                )
            }
            .collect { type ->
                currentOnDismiss.value?.invoke(type, impl.hideReason)
                // Resetting to Swipe means a later drag, which goes through no call that sets a
                // reason, is reported as Swipe.
                impl.hideReason = MultiTypeModalBottomSheetState.HideReason.Swipe
            }
    }

    return impl
}
