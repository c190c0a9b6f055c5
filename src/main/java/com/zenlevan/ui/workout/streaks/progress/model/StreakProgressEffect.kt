/*
 * One-off effects consumed by LaunchAndCollectCollector: Close triggers onClose, and ShowInfo
 * navigates using its source.
 */
package com.zenlevan.ui.workout.streaks.progress.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed interface StreakProgressEffect : MviEffect {

    data object Close : StreakProgressEffect

    data class ShowInfo(
        val source: String,
    ) : StreakProgressEffect
}
