/*
 * Places the dot horizontally within the graph lines by bias and centers it vertically between
 * their top and bottom.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DotPositionConstraints(
    private val graphLines: ConstrainedLayoutReference,
    private val dotProgressAnimated: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // With this bias, 0 puts the dot at the start of graphLines, 1 at its end, and 0.5
            // midway between them.
            linkTo(
                start = graphLines.start,
                end = graphLines.end,
                bias = dotProgressAnimated
            )
            top.linkTo(graphLines.top)
            bottom.linkTo(graphLines.bottom)
        }
    }
}
