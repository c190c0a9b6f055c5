/*
 * Routes vertical nested-scroll drags and flings to the shared sheet state, so the sheet moves
 * before or after its scrolling child. Drags are taken only while the state's currentValue is not
 * Expanded, and only the y axis is read.
 */
package io.intercom.android.sdk.m5

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class IntercomStickyBottomSheetNestedScrollConnection(
    private val state: IntercomStickyBottomSheetState,
) : NestedScrollConnection {

    /**
     * An upward drag (negative y) moves the sheet first, before the child gets to scroll.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.toFloat()
        return if (delta < 0 && source == NestedScrollSource.Drag && state.currentValue != IntercomStickyBottomSheetValue.Expanded) {
            state.performDrag(delta).toOffset()
        } else {
            Offset.Zero
        }
    }

    /**
     * Drag left over after the child has scrolled goes to the sheet, in either direction.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.Drag && state.currentValue != IntercomStickyBottomSheetValue.Expanded) {
            state.performDrag(available.toFloat()).toOffset()
        } else {
            Offset.Zero
        }
    }

    /**
     * An upward fling while offset is above 100f is claimed in full, so the child gets no
     * velocity.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val toFling = available.toFloat()
        return if (toFling < 0 && state.offset.value > 100f) {
            state.performFling(velocity = toFling)
            available
        } else {
            Velocity.Zero
        }
    }

    /**
     * Any remaining velocity is always passed to the sheet and reported as consumed.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val velocity = available.toFloat()
        state.performFling(velocity)

        return available
    }

    private fun Float.toOffset(): Offset = Offset(0f, this)

    private fun Offset.toFloat(): Float = this.y

    private fun Velocity.toFloat() = this.y
}
