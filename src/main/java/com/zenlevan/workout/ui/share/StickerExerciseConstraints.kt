/*
 * Constraint block that places an element from the exercise reference's end to the parent's end,
 * aligned vertically with the duration reference's top and bottom.
 */
package com.zenlevan.workout.ui.share

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StickerExerciseConstraints(
    private val exercise: ConstrainedLayoutReference,
    private val duration: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(exercise.end)
        // The end is anchored to the parent with no margin, so the element can reach the parent's
        // right edge.
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(duration.top)
        constrainAs.bottom.linkTo(duration.bottom)
    }
}
