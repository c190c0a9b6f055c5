/*
 * Loads the user's workout schedules once and keeps only those whose workout type passes the
 * purchase check. It then maps the survivors to domain objects and returns them sorted ascending
 * by position.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.domain.interactors.workout.IsWorkoutTypePurchasedInteractor
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetUserWorkoutSchedulesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutScheduleMapper: WorkoutScheduleMapper,
    private val isWorkoutTypePurchasedInteractor: IsWorkoutTypePurchasedInteractor
) {
    suspend operator fun invoke(): List<WorkoutSchedule> {
        return workoutsRepository.getSchedules().filter {
            // The purchase check runs once per raw schedule, before any mapping; if none pass, an
            // empty list is returned.
            isWorkoutTypePurchasedInteractor(it.workoutType.toWorkoutType())
        }.let { schedules ->
            workoutScheduleMapper.map(schedules).sortedBy {
                it.position
            }
        }
    }
}
