/*
 * Counts how many workouts finished on a date count toward that day's plan. It combines the user's
 * schedules, the schedules required on that date and the workouts completed then.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.interactors.workout.GetCompletedWorkoutsByDateInteractor
import java.time.LocalDate
import javax.inject.Inject

class GetCompletedWorkoutsAmountByDateInteractor @Inject constructor(
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor,
    private val getRequiredWorkoutSchedulesByDateInteractor: GetRequiredWorkoutSchedulesByDateInteractor,
    private val getCompletedWorkoutsByDateInteractor: GetCompletedWorkoutsByDateInteractor,
) {
  suspend operator fun invoke(date: LocalDate): Int {
    val schedules = getUserWorkoutSchedulesInteractor()
    val reqWorkoutTypes = getRequiredWorkoutSchedulesByDateInteractor(date).map { it.workoutType }
    val completedWorkouts = getCompletedWorkoutsByDateInteractor(date)
    // Each required type counts once however often it was done; e.g. required [A,B] and completed
    // [A,A,C] give 1.
    val completedRequiredWorkoutTypes = completedWorkouts
            .filter { reqWorkoutTypes.contains(it.workoutType) }
            .map { it.workoutType }
            .distinct()
    // This checks all schedules, not just those on this date, so a user with any required schedule
    // gets 0 on a day with none required.
    val shouldRequireWorkoutPlans = schedules.any { schedule -> schedule.isRequired == true }
    // Without any required schedule, a day with completed workouts counts as one
    return if (shouldRequireWorkoutPlans) {
      completedRequiredWorkoutTypes.size
    } else {
    completedWorkouts.size.coerceAtMost(1)
    }
  }
}
