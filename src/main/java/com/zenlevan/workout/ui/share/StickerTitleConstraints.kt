/*
 * Constraint block that spans the parent's width with a 16 dp inset on each side and sits 4 dp
 * below the title reference.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class StickerTitleConstraints(
    private val title: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 16.dp)
        // No bottom link is set, so the element's vertical position comes only from this top link.
        constrainAs.top.linkTo(title.bottom, margin = 4.dp)
    }
}
