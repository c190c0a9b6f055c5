/*
 * Builds today's completed workouts. Each workout gets its domain workout type and a flag saying
 * whether its schedule is required. A missing network host gives an empty list instead of an
 * error.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.toCompletedWorkout
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.repository.WorkoutsRepository
import java.net.UnknownHostException
import javax.inject.Inject

class GetTodayCompletedWorkoutsFromApi @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    suspend operator fun invoke(): List<CompletedWorkout> {
        return try {
            workoutsRepository.getTodayCompletedWorkout().mapNotNull { workout ->
                val workoutTypeEntity = workoutsRepository.getWorkoutType(workout.workoutTypeId)
                // If there is no schedule, the flag is false. If there is no type entity, the type
                // passed on is null. mapNotNull drops a workout only when toCompletedWorkout
                // returns null. Only UnknownHostException is caught here, so other failures still
                // propagate.
                val schedule = workoutsRepository.getSchedulesByWorkoutType(workout.workoutTypeId)?.workoutSchedule
                workout.toCompletedWorkout(workoutTypeEntity?.toWorkoutType(), schedule?.isRequired ?: false)
            }
        } catch (e: UnknownHostException) {
            // No connection: report no completed workouts
            emptyList()
        }
    }
}
