/*
 * Spans the graph lines across the parent horizontally and positions them vertically against the
 * top and bottom of the graphLines reference.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GraphLinesConstraints(
    private val graphLines: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // A bias of 0.75 leaves three quarters of any spare vertical space above and one
            // quarter below.
            linkTo(
                top = graphLines.top,
                bottom = graphLines.bottom,
                bias = 0.75f
            )
        }
    }
}
