/*
 * Composable lambda that renders the workout-complete component in its initial state, with events
 * sent to a callback that drops them.
 */
package com.zenlevan.ui.workout.complete

import androidx.compose.runtime.Composable
import com.zenlevan.workout.ui.complete.WorkoutCompleteComponent
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteState

internal object WorkoutCompleteInitialPreview {
    val lambdaWorkoutCompleteComponent: @Composable (() -> Unit) = {
        WorkoutCompleteComponent(
            screenState = WorkoutCompleteState.Initial,
            postAction = WorkoutCompletePreviewPostAction.emptyPostAction,
        )
    }
}
