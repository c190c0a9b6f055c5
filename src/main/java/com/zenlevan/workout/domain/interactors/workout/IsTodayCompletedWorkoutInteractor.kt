/*
 * Checks whether a workout id is among the locally stored completed workouts for the current date.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.repository.WorkoutsRepository

import java.time.LocalDate

import javax.inject.Inject

class IsTodayCompletedWorkoutInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    suspend operator fun invoke(workoutId: Int): Boolean {
        // LocalDate.now() uses the system clock and default time zone, so the day boundary follows
        // device local time.
        return workoutsRepository
            .getLocalCompletedWorkoutsByDate(date = LocalDate.now())
            .any { it.id == workoutId }
    }
}
