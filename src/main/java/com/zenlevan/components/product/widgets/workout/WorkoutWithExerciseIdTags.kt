/*
 * Shows the workout ID tag above the exercise ID tag in a right-aligned column, but only when
 * showIds is true.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun WorkoutWithExerciseIdsTag(
    showIds: Boolean,
    workoutId: Int,
    exerciseId: Int,
    modifier: Modifier = Modifier
) {
    when (showIds) {
        true -> {
            Column(modifier = modifier, horizontalAlignment = Alignment.End) {
                WorkoutIdTag(workoutId)
                ExerciseIdTag(exerciseId)
            }
        }
        // With IDs hidden nothing is composed, so the modifier is never applied and the call takes
        // up no space.
        false -> {}
    }
}

@Preview
@Composable
private fun Preview() {
    // Shows the tags with IDs enabled so both are visible in the preview.
    WorkoutWithExerciseIdsTag(true, 100, 200)
}
