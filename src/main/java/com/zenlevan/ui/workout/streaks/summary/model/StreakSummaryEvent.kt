/*
 * Inputs to the streak summary screen: screen loaded, info clicked, and close requested.
 */
package com.zenlevan.ui.workout.streaks.summary.model

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface StreakSummaryEvent : MviEvent {
    object ScreenLoaded : StreakSummaryEvent
    object OnInfoClick : StreakSummaryEvent
    object Close : StreakSummaryEvent
}
