/*
 * Turns a click into one workout-complete event, picked from the screen state given at
 * construction.
 */
package com.zenlevan.ui.workout.complete

import com.zenlevan.ui.workout.complete.model.WorkoutCompleteEvent
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteState

internal class FinishOrContinueAction(
    private val postAction: (WorkoutCompleteEvent) -> Unit,
    private val screenState: WorkoutCompleteState
) : () -> Unit {
    override fun invoke() {
        postAction(
            if (screenState.withStreaks) {
                WorkoutCompleteEvent.Ui.OnContinueClick
            } else {
                WorkoutCompleteEvent.Ui.OnFinishClick
            }
        )
    }
}
