/*
 * Streams the user's workout schedules: each list the repository emits is mapped to domain objects
 * and sorted ascending by position before collectors see it.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetUserWorkoutSchedulesFlowInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutScheduleMapper: WorkoutScheduleMapper,
) {
    operator fun invoke(): Flow<List<WorkoutSchedule>> {
        return workoutsRepository.getSchedulesFlow().map { schedules ->
            workoutScheduleMapper.map(schedules).sortedBy {
                // Sorting runs after mapping, so the order depends on the domain position field;
                // sortedBy is stable, so ties keep the mapper's order.
                it.position
            }
        }
    }
}
