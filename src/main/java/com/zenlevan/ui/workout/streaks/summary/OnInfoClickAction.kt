/*
 * Turns the event callback into a no-argument function that emits StreakSummaryEvent.OnInfoClick
 * on every invocation.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEvent

internal class OnInfoClickAction(
    private val onNewEvent: (StreakSummaryEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onNewEvent(StreakSummaryEvent.OnInfoClick)
}
