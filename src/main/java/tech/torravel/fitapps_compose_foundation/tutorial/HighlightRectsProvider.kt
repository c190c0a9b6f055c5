/*
 * Maps the current popup spec's highlight list straight to drawable rectangles, without animation.
 * It returns null when there is no popup spec or no list, and an empty list when every entry is
 * null.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class HighlightRectsProvider(
    private val popupSpec: () -> TutorialController.PopupSpec<*>?,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : () -> List<HighlightRectForDraw>? {

    override fun invoke(): List<HighlightRectForDraw>? {
        return popupSpec()
            ?.highlightBounds
            ?.filterNotNull()
            ?.map { HighlightRectForDraw.from(it, density, layoutDirection) }
    }
}
