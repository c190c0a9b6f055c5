/*
 * Places a view so that it ends 2dp before consumedVolume's start. Linking both its top and bottom
 * to consumedVolume's edges centres it vertically against that view.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class VolumeInfoConsumedVolumeConstraint(
    private val consumedVolume: ConstrainedLayoutReference,
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(consumedVolume.start, 2.dp)
            bottom.linkTo(consumedVolume.bottom)
            top.linkTo(consumedVolume.top)
        }
    }
}
