/*
 * Centers the tooltip horizontally over the point and sets its bottom 8 dp above the point's top,
 * so it sits just above the dot.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PointTooltipConstraints(
    private val point: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            linkTo(
                start = point.start,
                end = point.end,
                bias = 0.5f
            )
            bottom.linkTo(point.top, 8.dp)
        }
    }
}
