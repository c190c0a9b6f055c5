/*
 * Composable factories that remember a picker state across recompositions, built from either a
 * preselected item or an index. The item variant converts the item to an index and delegates.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Composable
fun <T> rememberValuePickerState(
    items: List<T>,
    formatter: (T) -> String = { it.toString() },
    selectedItem: T,
    outsideItemsCount: Int = 4,
    itemHeight: Dp = 56.dp,
    context: CoroutineContext = EmptyCoroutineContext
): ValuePickerState<T> {
    // A missing item yields -1, which the clamped initial offset turns into the first item.
    val index = remember(items, selectedItem) {
        items.indexOf(selectedItem)
    }
    return rememberValuePickerState(items, formatter, index, outsideItemsCount, itemHeight, context)
}

@Composable
fun <T> rememberValuePickerState(
    items: List<T>,
    formatter: (T) -> String = { it.toString() },
    preselectItemAt: Int = 0,
    outsideItemsCount: Int = 4,
    itemHeight: Dp = 56.dp,
    context: CoroutineContext = EmptyCoroutineContext
): ValuePickerState<T> {
    val density = LocalDensity.current
    // This scope is cancelled when the composable leaves composition, which ends any picker jobs.
    val coroutineScope = rememberCoroutineScope { context }
    // formatter, density and context are not keys, so the state keeps their values from when it
    // was created. Changing preselectItemAt builds a new state and resets the scroll.
    return remember(items, outsideItemsCount, itemHeight, preselectItemAt) {
        ValuePickerStateImpl(
            items = items,
            preselectItemAt = preselectItemAt,
            formatter = formatter,
            outsideItemsCount = outsideItemsCount,
            itemHeight = itemHeight,
            density = density,
            coroutineScope = coroutineScope,
        )
    }
}
