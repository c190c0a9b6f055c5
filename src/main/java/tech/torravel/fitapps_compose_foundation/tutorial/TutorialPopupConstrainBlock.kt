/*
 * Places the constrained element at a point given in root coordinates, using margins from the
 * parent's top and left edges. This layout's root position is converted from pixels to dp and
 * subtracted from the target's top-left corner, which gives the local offset. For example, 120 px
 * at density 3 is 40 dp, so a target left of 100 dp yields a 60 dp margin.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpRect
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins the element's top-left corner onto the target's top-left corner.
 */
internal class TutorialPopupConstrainBlock(
    private val density: Density,
    private val targetBounds: DpRect,
    private val positionInRoot: Offset,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.apply {
            // Target bounds are in root coordinates; shift them into this layout's coordinates
            val positionDp = with(density) {
                DpOffset(
                    x = positionInRoot.x.toDp(),
                    y = positionInRoot.y.toDp(),
                )
            }
            top.linkTo(
                anchor = parent.top,
                margin = targetBounds.top - positionDp.y,
            )
            // absoluteLeft ignores layout direction, so in right-to-left layouts the offset is
            // still measured from the left edge.
            absoluteLeft.linkTo(
                anchor = parent.absoluteLeft,
                margin = targetBounds.left - positionDp.x,
            )
        }
    }
}
