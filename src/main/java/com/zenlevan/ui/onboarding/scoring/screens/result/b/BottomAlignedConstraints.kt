/*
 * Pins a composable to the parent's bottom edge and links its start and end to the parent's start
 * and end.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomAlignedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
