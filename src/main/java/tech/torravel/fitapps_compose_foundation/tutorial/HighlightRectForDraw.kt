/*
 * Converts a tutorial highlight spec, whose rectangle is in Dp, into a pixel top-left offset plus
 * the spec's shape outlined at the rectangle's pixel size.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal data class HighlightRectForDraw(
    val offset: Offset,
    val outline: Outline
) {
    companion object {
        fun from(
            spec: TutorialController.HighlightSpec,
            density: Density,
            layoutDirection: LayoutDirection
        ): HighlightRectForDraw {
            val offsetRect = Offset(spec.rect.left.toPx(density), spec.rect.top.toPx(density))

            // Size comes from raw Dp differences, e.g. left 10 and right 50 give 40 dp, before
            // toPx converts it.
            val width = Dp(spec.rect.right.value - spec.rect.left.value).toPx(density)
            val height = Dp(spec.rect.bottom.value - spec.rect.top.value).toPx(density)
            val rectSize = Size(width, height)
            // The outline is built at the origin, so drawing must translate it by the stored
            // offset.
            val outline = spec.shape.createOutline(rectSize, layoutDirection, density)
            return HighlightRectForDraw(offsetRect, outline)
        }
    }
}
