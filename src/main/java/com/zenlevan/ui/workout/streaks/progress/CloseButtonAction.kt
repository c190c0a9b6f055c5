/*
 * Adapts the event callback into a plain click handler; each invocation forwards
 * StreakProgressEvent.Close, the same event CloseAction sends.
 */
package com.zenlevan.ui.workout.streaks.progress

import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEvent

internal class CloseButtonAction(
    private val onNewEvent: (StreakProgressEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onNewEvent.invoke(StreakProgressEvent.Close)
    }
}
