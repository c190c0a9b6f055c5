/*
 * Spans the tooltip across the parent, keeping it 40 dp from the parent's top and 3 dp from its
 * bottom.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TooltipConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom, 3.dp)
            top.linkTo(parent.top, 40.dp)
        }
    }
}
