/*
 * Wraps an event callback as a no-argument function that sends StreakProgressEvent.Close each time
 * it is invoked.
 */
package com.zenlevan.ui.workout.streaks.progress

import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEvent

internal class CloseAction(
    private val onNewEvent: (StreakProgressEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNewEvent.invoke(StreakProgressEvent.Close)
    }
}
