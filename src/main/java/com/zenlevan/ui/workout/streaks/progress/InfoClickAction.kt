/*
 * Turns the event callback into a click handler that emits StreakProgressEvent.OnInfoClick once
 * per invocation.
 */
package com.zenlevan.ui.workout.streaks.progress

import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEvent

internal class InfoClickAction(
    private val onNewEvent: (StreakProgressEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNewEvent.invoke(StreakProgressEvent.OnInfoClick)
    }
}
