/*
 * Syncs schedules for the user's gender key, looks up each one by its workout type id, and maps
 * the matches to domain WorkoutSchedule objects.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class SyncWorkoutScheduleInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutTypeMapper: WorkoutScheduleMapper,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
) {
    suspend operator fun invoke(): List<WorkoutSchedule> {
        val userGender = workoutModuleEnvironment.getUserGenderKey()
        val workoutSchedules = workoutsRepository.syncWorkoutSchedule(userGender)
        // Lookups that return null are dropped, so the result can be shorter: three synced
        // schedules with one unmatched type yield two.
        val schedulesWithType = workoutSchedules.mapNotNull { workoutSchedule ->
            workoutsRepository.getSchedulesByWorkoutType(workoutSchedule.workoutTypeId)
        }
        return schedulesWithType
            .map(workoutTypeMapper::map)
    }
}
