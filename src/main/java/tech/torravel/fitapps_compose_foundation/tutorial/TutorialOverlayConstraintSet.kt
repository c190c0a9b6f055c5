/*
 * Constrains the popup reference relative to the anchor reference, using the block that places it
 * just below the anchor and start-aligned with it.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.constraintlayout.compose.ConstraintSetScope

internal class TutorialOverlayConstraintSet: (ConstraintSetScope, PopupConstraintReferences<*>) -> Unit {
    override fun invoke(
        scope: ConstraintSetScope,
        config: PopupConstraintReferences<*>,
    ) {
        with(scope) {
            constrain(config.popupRef, TutorialOverlayConstrainBlock(config))
        }
    }
}
