/*
 * Adapts the event callback into a no-argument function that forwards StreakSummaryEvent.Close on
 * every call.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEvent

internal class CloseButtonAction(
    private val onNewEvent: (StreakSummaryEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onNewEvent(StreakSummaryEvent.Close)
}
