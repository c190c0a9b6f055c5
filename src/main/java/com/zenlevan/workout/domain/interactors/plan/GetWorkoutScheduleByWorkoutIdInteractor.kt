/*
 * Finds one workout's schedule in two lookups: the user workout by id, then the schedule for its
 * workout type, mapped to the domain model.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetWorkoutScheduleByWorkoutIdInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutScheduleMapper: WorkoutScheduleMapper,
) {
    suspend operator fun invoke(workoutId: Int): WorkoutSchedule? {
        // Either lookup returning null ends in null, so callers can't tell a missing workout from
        // a missing schedule.
        val userWorkout = workoutsRepository.getUserWorkout(workoutId) ?: return null
        val scheduleProjection = workoutsRepository.getSchedulesByWorkoutType(userWorkout.workoutTypeId) ?: return null
        return workoutScheduleMapper.map(scheduleProjection)
    }
}
