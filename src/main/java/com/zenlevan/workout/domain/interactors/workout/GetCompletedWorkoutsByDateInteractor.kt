/*
 * Loads the completed workouts stored locally for one date and turns each into a domain
 * CompletedWorkout, adding its workout type and whether its schedule marks it as required.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.toCompletedWorkout
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

class GetCompletedWorkoutsByDateInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {

    suspend operator fun invoke(
        date: LocalDate
    ): List<CompletedWorkout> {
        val completedWorkoutEntities =
            workoutsRepository.getLocalCompletedWorkoutsByDate(date = date)

        // Each entity costs two more repository calls, made one after the other. The type stays
        // null when no workout type is found. Entries for which toCompletedWorkout yields null are
        // dropped, so the result can be shorter than the entity list.
        return completedWorkoutEntities.mapNotNull { completedWorkoutEntity ->
            val workoutType = workoutsRepository.getWorkoutType(
                workoutTypeId = completedWorkoutEntity.workoutTypeId
            )?.toWorkoutType()
            // A missing schedule, or one without a workoutSchedule, counts as not required
            // (false).
            val isRequired = workoutsRepository.getSchedulesByWorkoutType(
                workoutTypeId = completedWorkoutEntity.workoutTypeId
            )?.workoutSchedule?.isRequired ?: false

            completedWorkoutEntity.toCompletedWorkout(
                type = workoutType,
                isRequired = isRequired,
            )
        }
    }
}
