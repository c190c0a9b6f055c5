/*
 * Centres a view horizontally in the parent and pins its top to the parent's top.
 */
package com.zenlevan.water_tracker.ui

import androidx.constraintlayout.compose.ConstrainScope

object VolumeInfoParentConstraint : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            linkTo(parent.start, parent.end)
            top.linkTo(parent.top)
        }
    }
}
