/*
 * Reads the current popup spec's highlight list, or null when there is no popup spec or no list;
 * it serves as the snapshot flow's source.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class HighlightBoundsSpecProvider(
    private val popupSpec: () -> TutorialController.PopupSpec<*>?,
) : () -> List<TutorialController.HighlightSpec?>? {
    override fun invoke(): List<TutorialController.HighlightSpec?>? {
        return popupSpec()?.highlightBounds
    }
}
