/*
 * Returns the workouts scheduled for a date that have not been completed, that the user has
 * purchased, and that are ordered for display. invoke first collects the workout type ids
 * completed on that date. getTodayWorkouts then drops scheduled entries of those types and maps
 * the rest through UserWorkoutMapper. Finally, invoke filters by purchase status and sorts the
 * result.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.db.projection.WorkoutWithScheduleWithTypeProjection
import com.zenlevan.workout.domain.BaseWorkout
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.mappers.UserWorkoutMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

class GetNotCompletedWorkoutsByDateInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val userWorkoutMapper: UserWorkoutMapper,
    private val isWorkoutTypePurchasedInteractor: IsWorkoutTypePurchasedInteractor
) {
    suspend operator fun invoke(date: LocalDate): List<BaseWorkout> {
        val completedUserWorkoutsByDate = workoutsRepository.getLocalCompletedWorkoutsByDate(date)

        // Grouping and then flattening only reorders the completed workouts, so this keeps one
        // type id per completed workout, duplicates included; that is harmless because the ids are
        // only used for an `in` check.
        val completedWorkoutTypeIds = completedUserWorkoutsByDate
            .groupBy { completedUserWorkout -> completedUserWorkout.workoutTypeId }
            .values.flatten()
            .map { it.workoutTypeId }

        // sortedBy is stable, so the second sort keeps position order inside each group; premium
        // types come first because false sorts before true, e.g. positions 1 free, 2 premium, 3
        // premium become 2, 3, 1.
        val todayWorkoutsWithoutCompleted = getTodayWorkouts(date, completedWorkoutTypeIds)
            .filter { todayUserWorkout ->
                isWorkoutTypePurchasedInteractor(todayUserWorkout.workoutType)
            }
            .sortedBy { todayUserWorkout -> todayUserWorkout.position }
            .sortedBy { todayUserWorkout -> !todayUserWorkout.workoutType.isPremium }

        return todayWorkoutsWithoutCompleted
    }

    private suspend fun getTodayWorkouts(
        date: LocalDate,
        completedWorkoutTypeIds : List<Int>
    ): List<UserWorkout> {
        // Reads the schedule of `date`, less the types completed that day.
        val todaySchedule = workoutsRepository.getScheduleByDate(date)

        return todaySchedule
            .filterNot { projection -> projection.workoutSchedule.workoutTypeId in completedWorkoutTypeIds }
            .mapNotNull { projection ->
                val workoutTypeWithWorkout = projection.workoutTypeWithWorkout
                val currentWorkout = workoutTypeWithWorkout?.currentWorkout

                // Entries lacking a type or a current workout are dropped rather than mapped.
                if (workoutTypeWithWorkout == null || currentWorkout == null) return@mapNotNull null

                return@mapNotNull userWorkoutMapper.map(
                    from = WorkoutWithScheduleWithTypeProjection(
                        workoutWithBodyPartGroups = currentWorkout,
                        workoutSchedule = projection.workoutSchedule,
                        workoutType = workoutTypeWithWorkout.workoutType
                    )
                )
            }
    }
}
