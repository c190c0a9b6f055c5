/*
 * Joins the not-completed and completed workouts for a date into one BaseWorkout list, with the
 * not-completed entries first.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.BaseWorkout

import java.time.LocalDate

import javax.inject.Inject

class GetWorkoutsWithCompletedByDateInteractor @Inject constructor(
    private val getNotCompletedWorkoutsByDateInteractor: GetNotCompletedWorkoutsByDateInteractor,
    private val getCompletedWorkoutsByDateInteractor: GetCompletedWorkoutsByDateInteractor
) {
    suspend operator fun invoke(date: LocalDate): List<BaseWorkout> {
        val notCompletedWorkoutList = getNotCompletedWorkoutsByDateInteractor(date = date)
        val completedWorkoutList = getCompletedWorkoutsByDateInteractor(date = date)

        // This is plain concatenation with no deduplication, so a workout returned by both calls
        // appears twice.
        return notCompletedWorkoutList + completedWorkoutList
    }
}
