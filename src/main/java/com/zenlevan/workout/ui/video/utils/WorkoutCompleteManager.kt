/*
 * Finishes a workout in a fixed order: it clears the quick report badge, records completion
 * through the interactor, and then updates the module environment.
 */
package com.zenlevan.workout.ui.video.utils

import com.zenlevan.core.extensions.isToday
import com.zenlevan.workout.domain.AVALIBLE_EMOJIS
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.interactors.workout.CompleteWorkoutInteractor
import com.zenlevan.workout.domain.interactors.workout.TryToRemoveQuickReportBadgeInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import java.time.LocalDate
import javax.inject.Inject

class WorkoutCompleteManager @Inject constructor(
    private val completeWorkoutInteractor: CompleteWorkoutInteractor,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
    private val tryToRemoveQuickReportBadgeInteractor: TryToRemoveQuickReportBadgeInteractor
) {
    suspend fun completeWorkout(
        workoutId: Int,
        workoutDate: LocalDate,
        factWorkoutTime: Float,
        isWelcomeWorkout: Boolean
    ): WorkoutComplete {
        // Only a non-welcome workout dated today is reported as planned for today.
        val shouldHandleBadge = workoutDate.isToday() && !isWelcomeWorkout

        // Runs before completion is recorded, for every workout, welcome ones included.
        tryToRemoveQuickReportBadgeInteractor()

        // A random emoji from AVALIBLE_EMOJIS is attached on each call. If this call throws, none
        // of the environment updates below run.
        val result = completeWorkoutInteractor.invoke(
            workoutId = workoutId,
            plannedForToday = shouldHandleBadge,
            emoji = AVALIBLE_EMOJIS.random(),
            factWorkoutTime = factWorkoutTime
        )

        // Welcome workouts skip task completion but still trigger the insights load and the
        // completed flag.
        if (!isWelcomeWorkout) workoutModuleEnvironment.completeWorkoutTask()

        workoutModuleEnvironment.loadAndTrackWorkoutInsights()
        workoutModuleEnvironment.setHasCompletedWorkout()

        return result
    }
}
