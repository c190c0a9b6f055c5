package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

// Lays out the current and goal volume readouts and the undo button with constraints.
@Composable
private fun VolumeInfo(
    currentVolumeUnits: String,
    goalVolumeUnits: String,
    currentVolumeValue: String,
    goalVolumeValue: String,
    undoVisible: Boolean,
    onUndoClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ConstraintLayout(
    modifier = modifier,
) {
    val (undoRef, currentRef, goalRef) = createRefs()

    Row(
        modifier = Modifier.constrainAs(currentRef) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            horizontalChainWeight = 0.5F
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        TextCurrentVolume(
            value = currentVolumeValue,
        )
        // Alignment.Bottom would set the units flush with the row's bottom; the bottom padding
        // raises them off that edge.
        TextConsumedUnits(
            value = currentVolumeUnits,
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp)
        )
    }

    UndoButton(
        undoVisible,
        onUndoClick,
        modifier = Modifier.constrainAs(undoRef) {
            // Linking from the current readout's end to the parent's end centers the undo button
            // in the space between those two anchors.
            start.linkTo(currentRef.end)
            end.linkTo(parent.end)
            // Aligns the button's baseline with the current readout's baseline.
            baseline.linkTo(currentRef.baseline)
            horizontalChainWeight = 1F
            bottom.linkTo(parent.bottom)
        }
    )

    Row(
        modifier = Modifier.constrainAs(goalRef) {
            end.linkTo(parent.end)
            // Anchoring to the current row rather than the parent keeps the goal readout's bottom
            // edge level with the current readout's.
            bottom.linkTo(currentRef.bottom)
            horizontalChainWeight = 0.5F
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        TextGoalValue(goalVolumeValue)
        TextGoalUnits(goalVolumeUnits, modifier = Modifier.padding(start = 4.dp, bottom = 4.dp))
    }
}
