/*
 * Event handler that ignores every StreakSummaryEvent it receives and returns Unit.
 */
package com.zenlevan.ui.workout.streaks.summary

import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryEvent

object PreviewOnNewEventHandler : (StreakSummaryEvent) -> Unit {
    override fun invoke(p1: StreakSummaryEvent) = Unit
}
