/*
 * Defines the one-off effects of the workout-complete screen as MviEffect values: returning to the
 * main screen, sharing the completed workout, a reminder click, reporting an AppError, and playing
 * finish audio from a file path.
 */
package com.zenlevan.workout.ui.complete.model

import com.zenlevan.workout.domain.WorkoutComplete

import tech.torravel.fitapps_arch.mvi.MviEffect
import tech.torravel.fitapps_core.data.AppError

sealed class WorkoutCompleteEffect : MviEffect {

    data object ReturnToMainScreen : WorkoutCompleteEffect()

    data class ShareWorkout(
        val isRequired: Boolean,
        val workoutComplete: WorkoutComplete,
    ) : WorkoutCompleteEffect()

    data object ReminderClick : WorkoutCompleteEffect()

    data class Error(val appError: AppError) : WorkoutCompleteEffect()

    data class PlayWorkoutFinishAudio(val audioFilePath: String) : WorkoutCompleteEffect()
}
