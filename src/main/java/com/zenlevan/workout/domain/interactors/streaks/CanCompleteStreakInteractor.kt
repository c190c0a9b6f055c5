package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

/**
 * Determines whether the completion of the specified workout should
 * contribute to completing a streak.
 *
 * @param workoutsRepository repository providing workout schedules and
 *        completed workouts data.
 */
class CanCompleteStreakInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {

    /**
     * Checks if the given workout can count toward a streak.
     *
     * A workout is eligible for streak completion if the streak feature is
     * enabled and the workout type is part of today's required schedule. When
     * `plannedForToday` is `false`, the workout type must additionally not be
     * completed yet today.
     *
     * @param streakEnabled indicates whether the streak feature is currently
     * enabled.
     * @param completedWorkoutId identifier of the user workout being completed.
     * @param plannedForToday indicates whether only the required schedule is
     * checked (`true`) or also that the type is not yet completed today (`false`).
     * @return `true` if the workout's type qualifies for streak completion based
     * on the provided conditions, `false` otherwise.
     */
    suspend operator fun invoke(
        streakEnabled: Boolean,
        completedWorkoutId: Int,
        plannedForToday: Boolean,
    ): Boolean {
        // A user workout that cannot be found never counts toward a streak.
        val userWorkout = workoutsRepository.getUserWorkout(completedWorkoutId) ?: return false

        val workoutTypeId = userWorkout.workoutTypeId

        // Only required schedule entries count. An optional entry for today never makes a workout
        // eligible.
        val workoutForToday = workoutsRepository
            .getScheduleByDate(targetDate = LocalDate.now())
            .filter { it.workoutSchedule.isRequired }
            .map { it.workoutSchedule.workoutTypeId }

        val completedWorkoutsToday = workoutsRepository
            .getLocalCompletedWorkoutsByDate(date = LocalDate.now())
            .map { it.workoutTypeId }

        val isRequired = workoutForToday.contains(workoutTypeId)
        val isNotYetCompleted = !completedWorkoutsToday.contains(workoutTypeId)

        // When plannedForToday is true, the completed-today list is ignored, so a type already
        // done today still qualifies. The repository is read even when streakEnabled is false.
        return streakEnabled && if (plannedForToday) isRequired
        else isRequired && isNotYetCompleted
    }
}
