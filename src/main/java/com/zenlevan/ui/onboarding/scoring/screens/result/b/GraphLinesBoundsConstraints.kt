/*
 * Constrains a composable across the parent's full width while matching the top and bottom of the
 * graphLines reference, so it covers the same vertical band as the graph lines.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GraphLinesBoundsConstraints(
    private val graphLines: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(graphLines.top)
            bottom.linkTo(graphLines.bottom)
        }
    }
}
