/*
 * Lists the one-off effects of the workout-complete screen: an AppError to report, a share
 * request, navigation, the rate-us dialog and a reminder tap.
 */
package com.zenlevan.ui.workout.complete.model

import com.zenlevan.workout.domain.WorkoutComplete
import tech.torravel.fitapps_arch.mvi.MviEffect
import tech.torravel.fitapps_core.data.AppError

sealed class WorkoutCompleteEffect : MviEffect {
    data class Error(
        val appError: AppError,
    ) : WorkoutCompleteEffect()

    data class ShareWorkout(
        val isRequired: Boolean,
        val workoutComplete: WorkoutComplete,
    ) : WorkoutCompleteEffect()

    /**
     * Effects with no payload are singletons, so any two instances of one are equal.
     */
    object NavigateToStreakProgress : WorkoutCompleteEffect()
    object ShowRateUsDialog : WorkoutCompleteEffect()
    object ReturnToMainScreen : WorkoutCompleteEffect()
    object ReminderClick : WorkoutCompleteEffect()
}
