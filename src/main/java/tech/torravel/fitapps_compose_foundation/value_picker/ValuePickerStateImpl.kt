/*
 * Models a picker whose scroll offset in pixels, scrollY, is clamped between the first and last
 * item positions. Drags, instant selection and snap animations all change that offset through the
 * same clamping helper. The selected index and item are derived from the offset by rounding to the
 * nearest item. Animations run as jobs in the supplied scope, whose children are cancelled when
 * the state leaves composition.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.util.Range

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import kotlin.math.abs
import kotlin.math.floor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import tech.torravel.fitapps_compose_core.extensions.toPx

class ValuePickerStateImpl<T> internal constructor(
    val items: List<T>,
    preselectItemAt: Int,
    private val formatter: (T) -> String,
    val outsideItemsCount: Int,
    val itemHeight: Dp,
    density: Density,
    private val coroutineScope: CoroutineScope
) : ValuePickerState<T>, RememberObserver {

    private var snapJob: Job? = null
    private var stopScrollJob: Job? = null

    /**
     * Lazy so that itemHeightPx, declared below, is already set when this is read. With 100 px
     * items and 5 items, the range is 0 to 400. It is null for an empty list, which pins every
     * offset to 0.
     */
    private val scrollRange: Range<Float>? by lazy {
        if (items.isNotEmpty()) {
            Range(0f, (itemHeightPx * items.size) - itemHeightPx)
        } else {
            null
        }
    }

    val itemHeightPx = itemHeight.toPx(density)

    /**
     * The initial offset is clamped, so a preselect index of -1 or items.size starts at the first
     * or last item.
     */
    var scrollY by mutableStateOf(newScrollY((preselectItemAt * itemHeightPx)))
        private set

    override val selectedItemIndex: Int by derivedStateOf { computeSelectedItemIndex() }

    override val selectedItem: T? by derivedStateOf { items.getOrNull(selectedItemIndex) }

    /**
     * Drag deltas go to consumeScroll, which returns only the part that fit inside the range.
     */
    val scrollableState: ScrollableState = ScrollableState { consumeScroll(it) }
    override fun selectItem(value: T) = selectItemAt(items.indexOf(value))
    /**
     * An unknown value makes indexOf return -1, and the call does nothing. Otherwise any snap and
     * fling are halted first, so they cannot overwrite the jump afterwards.
     */
    override fun selectItemAt(index: Int) {
        if (index in items.indices) {
            cancelSnapItem()
            stopScroll()
            scrollY = newScrollY((itemHeightPx * index))
        }
    }

    override suspend fun smoothSelectItem(value: T, animationSpec: AnimationSpec<Float>) =
        smoothSelectItemAt(items.indexOf(value), animationSpec)

    override suspend fun smoothSelectItemAt(index: Int, animationSpec: AnimationSpec<Float>) {
        if (index in items.indices) {
            cancelSnapItem()
            val newScrollY = newScrollY(itemHeightPx * index)
            // The delta is current minus target because consumeScroll subtracts deltas from
            // scrollY.
            scrollableState.animateScrollBy(scrollY - newScrollY, animationSpec)
        }
    }

    override suspend fun stopScrollAsync(scrollPriority: MutatePriority) {
        scrollableState.stopScroll(scrollPriority)
    }

    override fun stopScroll(scrollPriority: MutatePriority) {
        // Skips launching while an earlier stop request is still running, so repeated calls do not
        // pile up coroutines.
        if (stopScrollJob?.isActive == true) return
        stopScrollJob = coroutineScope.launch {
            stopScrollAsync(scrollPriority)
        }
    }

    override fun onRemembered() = Unit
    override fun onAbandoned() = coroutineScope.coroutineContext.cancelChildren()
    override fun onForgotten() = coroutineScope.coroutineContext.cancelChildren()

    fun cancelSnapItem() {
        snapJob?.cancel()
    }

    fun snapItem() {
        // The index is -1 only for an empty list, where there is nothing to snap to.
        val index = selectedItemIndex
        if (index != -1) {
            cancelSnapItem()
            snapJob = coroutineScope.launch {
                val newScrollY = itemHeightPx * index
                var previousValue = 0f
                // Example: with 100 px items and scrollY of 130, the index is 1, diff is 30 and
                // the duration is 120 ms.
                val diff = scrollY - newScrollY
                // Duration grows with distance: half an item height takes MAX_SNAP_DURATION ms
                val duration = ((abs(diff) / (itemHeightPx / 2)) * MAX_SNAP_DURATION).toInt()
                // Feeds each frame's increment to consumeScroll, so the offset moves by diff in
                // total.
                AnimationState(0f).animateTo(diff, tween(duration)) {
                    val delta = value - previousValue
                    consumeScroll(delta)
                    previousValue += delta
                }
            }
        }
    }

    fun formatItem(index: Int) = items.getOrNull(index)?.let { formatter(it) }

    private fun consumeScroll(scrollDelta: Float): Float {
        val newScrollY = newScrollY(scrollY - scrollDelta)
        val consumedY = scrollY - newScrollY
        scrollY = newScrollY
        return consumedY
    }

    private fun newScrollY(value: Float) = scrollRange?.clamp(value) ?: 0f

    private fun computeSelectedItemIndex(): Int {
        if (items.isEmpty()) return -1
        // Adds half an item before flooring to round to the nearest item: with 100 px items, 149
        // gives 1 and 150 gives 2.
        return floor((scrollY + (itemHeightPx / 2)) / itemHeightPx).toInt()
    }

    companion object {
        private const val MAX_SNAP_DURATION = 200
    }
}
