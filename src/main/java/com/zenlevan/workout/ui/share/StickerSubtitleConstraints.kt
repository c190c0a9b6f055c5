/*
 * Constraint block that places an element from the parent's start to the exercise reference's
 * start. It sits 10 dp below the subtitle and 16 dp above the parent's bottom.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StickerSubtitleConstraints(
    private val subtitle: ConstrainedLayoutReference,
    private val exercise: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(exercise.start)
        constrainAs.top.linkTo(subtitle.bottom, margin = 10.dp)
        // With both top and bottom linked, a shorter element is centered in the gap between these
        // two margins.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 16.dp)
    }
}
