/*
 * Constraint block that places an element horizontally between the duration reference's end and
 * the kcal reference's start, spanning the duration reference's vertical extent.
 */
package com.zenlevan.workout.ui.share

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StickerDurationConstraints(
    private val duration: ConstrainedLayoutReference,
    private val kcal: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(duration.end)
        constrainAs.end.linkTo(kcal.start)
        // Linking top and bottom to the duration's edges centers the element on that row.
        constrainAs.top.linkTo(duration.top)
        constrainAs.bottom.linkTo(duration.bottom)
    }
}
