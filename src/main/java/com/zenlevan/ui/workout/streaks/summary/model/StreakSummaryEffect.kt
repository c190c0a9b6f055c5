/*
 * One-shot effects the streak summary screen emits: show info for a given source string, or close.
 */
package com.zenlevan.ui.workout.streaks.summary.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface StreakSummaryEffect : MviEffect {
    data class ShowInfo(val source: String) : StreakSummaryEffect
    object Close : StreakSummaryEffect
}
