/*
 * Wraps an event callback as a no-argument function; each call sends StreakSummaryEvent.Close.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEvent

internal class CloseAction(
    private val onNewEvent: (StreakSummaryEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onNewEvent(StreakSummaryEvent.Close)
}
