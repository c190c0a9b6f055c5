// Stand-in for Intercom's IntercomStickyBottomSheetState and IntercomStickyBottomSheetValue, SDK
// internals that no served Intercom version has (14.0.0 keeps only IntercomStickyBottomSheetKt).
// Written from its one caller, the app's IntercomStickyBottomSheetNestedScrollConnection: a sheet
// whose offset runs from 0 (Expanded, at the top) to hiddenOffset (Hidden).
package io.intercom.android.sdk.m5

import androidx.compose.animation.core.animate
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

enum class IntercomStickyBottomSheetValue { Hidden, Expanded }

class IntercomStickyBottomSheetState(
    initialValue: IntercomStickyBottomSheetValue,
    private val hiddenOffset: Float,
) {
    private val offsetState = mutableFloatStateOf(
        if (initialValue == IntercomStickyBottomSheetValue.Expanded) 0f else hiddenOffset
    )

    /** The sheet's distance from its expanded position, in pixels. */
    val offset: State<Float> get() = offsetState

    var currentValue by mutableStateOf(initialValue)
        private set

    /** Moves the sheet by [delta] within its bounds and returns the part of [delta] it took. */
    fun performDrag(delta: Float): Float {
        val old = offsetState.floatValue
        val new = (old + delta).coerceIn(0f, hiddenOffset)
        offsetState.floatValue = new
        when (new) {
            0f -> currentValue = IntercomStickyBottomSheetValue.Expanded
            hiddenOffset -> currentValue = IntercomStickyBottomSheetValue.Hidden
        }
        return new - old
    }

    /** Settles the sheet: an upward fling expands it, a downward one hides it, none goes to the nearer end. */
    suspend fun performFling(velocity: Float) {
        val target = when {
            velocity < 0f -> IntercomStickyBottomSheetValue.Expanded
            velocity > 0f -> IntercomStickyBottomSheetValue.Hidden
            offsetState.floatValue < hiddenOffset / 2 -> IntercomStickyBottomSheetValue.Expanded
            else -> IntercomStickyBottomSheetValue.Hidden
        }
        val targetOffset = if (target == IntercomStickyBottomSheetValue.Expanded) 0f else hiddenOffset
        animate(offsetState.floatValue, targetOffset, velocity) { value, _ -> offsetState.floatValue = value }
        currentValue = target
    }
}
