/*
 * Places the constrained element 4 dp below the anchor's bottom edge and lines up its start edge
 * with the anchor's start, so the alignment follows layout direction.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TutorialOverlayConstrainBlock(
    private val config: PopupConstraintReferences<*>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            top.linkTo(
                anchor = config.anchorRef.bottom,
                margin = 4.dp,
            )
            start.linkTo(
                anchor = config.anchorRef.start,
            )
        }
    }
}
