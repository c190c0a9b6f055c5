package com.zenlevan.ui.workout.complete

import androidx.compose.runtime.Composable
import com.zenlevan.workout.ui.complete.WorkoutCompleteComponent
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteState

internal object ComposableSingletonsWorkoutCompleteScreen3 {
    /**
     * Renders the component with the initial state and a handler that ignores all events.
     */
    val `lambda-3`: @Composable (() -> Unit) = {
        WorkoutCompleteComponent(
            screenState = WorkoutCompleteState.Initial,
            postAction = ComposableSingletonsWorkoutCompleteScreen31.emptyPostAction,
        )
    }
}
