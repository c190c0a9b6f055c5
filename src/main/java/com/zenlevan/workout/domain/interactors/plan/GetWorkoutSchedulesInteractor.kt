/*
 * Builds the full list of workout schedules. The user's saved schedules come first, ordered by
 * position. After them come default schedules for workout types that are purchased, published and
 * not yet scheduled. Repository types are filtered in that order, then mapped into defaults.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.workout.IsWorkoutTypePurchasedInteractor
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.repository.WorkoutsRepository

import javax.inject.Inject

class GetWorkoutSchedulesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor,
    private val isWorkoutTypePurchasedInteractor: IsWorkoutTypePurchasedInteractor
) {
    suspend operator fun invoke(): List<WorkoutSchedule> {
        val workoutTypes = workoutsRepository.getWorkoutTypes()
            .filter {
                return@filter isWorkoutTypePurchasedInteractor(it.toWorkoutType())
            }

        val userWorkoutSchedules = getUserWorkoutSchedulesInteractor()
            .sortedBy { it.position }

        val userWorkoutTypes = workoutTypes.filter { workoutType ->
            workoutType.isPublished &&
                    userWorkoutSchedules.none { it.workoutType.id == workoutType.id }
        }
            .sortedBy { it.position }

        val defaultWorkoutSchedules = userWorkoutTypes.mapWorkoutTypeToSchedule()

        // Example: saved [B at position 2] and unscheduled types A(1), C(3) yield [B, A, C].
        return userWorkoutSchedules + defaultWorkoutSchedules
    }

    private fun List<WorkoutTypeEntity>.mapWorkoutTypeToSchedule(): List<WorkoutSchedule> {
        return this.map {
            WorkoutSchedule.createDefault(
                workoutType = it.toWorkoutType(),
                equipmentGroupId = it.equipmentGroupIds?.firstOrNull()
            )
        }
    }
}
