/*
 * Centres a view horizontally in the parent and places its top at consumedVolume's bottom, so it
 * sits directly beneath that view.
 */
package com.zenlevan.water_tracker.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VolumeInfoBelowConsumedVolumeConstraint(
    private val consumedVolume: ConstrainedLayoutReference,
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            linkTo(parent.start, parent.end)
            top.linkTo(consumedVolume.bottom)
        }
    }
}
