/*
 * Per-frame callback for a 0-to-1 animation that writes into the shared state the highlight
 * rectangles interpolated between start and target by the current value; velocity is unused.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.MutableState

internal class HighlightBoundsAnimationUpdate(
    private val animatedHighlightBounds: MutableState<List<HighlightRectForDraw>?>,
    private val startFrom: List<HighlightRectForDraw>,
    private val targetBoundsForDraw: List<HighlightRectForDraw>,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        animatedHighlightBounds.value = lerp(startFrom, targetBoundsForDraw, value)
    }
}
