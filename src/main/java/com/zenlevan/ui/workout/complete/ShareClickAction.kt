/*
 * Click handler that posts the share event through the given callback on every invocation.
 */
package com.zenlevan.ui.workout.complete

import com.zenlevan.workout.ui.complete.model.WorkoutCompleteEvent

internal class ShareClickAction(
    private val postAction: (WorkoutCompleteEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        postAction(WorkoutCompleteEvent.Ui.OnShareClick)
    }
}
