/*
 * Turns each new list of highlight specs into drawable rectangles and updates the shared animated
 * state. If earlier non-empty bounds are remembered, it animates from them to the new list.
 * Otherwise it jumps straight to the target. A null list clears the state. The start bounds live
 * in a shared reference, so each call continues from where the previous one ended.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class HighlightBoundsCollector(
    private val animatedHighlightBounds: MutableState<List<HighlightRectForDraw>?>,
    private val startFromBounds: Ref.ObjectRef<List<HighlightRectForDraw>?>,
    private val animationSpec: AnimationSpec<Float>,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : suspend (List<TutorialController.HighlightSpec?>?) -> Unit {
    override suspend fun invoke(it: List<TutorialController.HighlightSpec?>?) {
        try {
            if (it != null) {
                // Null entries are dropped, so a list made only of nulls gives an empty target,
                // and the state becomes an empty list rather than null.
                val notNullBounds = it.filterNotNull()
                val targetBoundsForDraw = notNullBounds.map { rect ->
                    HighlightRectForDraw.from(rect, density, layoutDirection)
                }
                val startFrom = startFromBounds.element
                if (!startFrom.isNullOrEmpty()) {
                    // animate suspends until the animation finishes. If a newer list cancels this
                    // call, the finally block still records the partly interpolated bounds.
                    animate(
                        initialValue = 0f,
                        targetValue = 1f,
                        animationSpec = animationSpec,
                        block = HighlightBoundsAnimationUpdate(
                            animatedHighlightBounds,
                            startFrom,
                            targetBoundsForDraw,
                        )
                    )
                } else {
                    animatedHighlightBounds.value = targetBoundsForDraw
                }
            } else {
                animatedHighlightBounds.value = null
            }
        } finally {
            // Next change animates from wherever this one stopped
            startFromBounds.element = animatedHighlightBounds.value
        }
    }
}
