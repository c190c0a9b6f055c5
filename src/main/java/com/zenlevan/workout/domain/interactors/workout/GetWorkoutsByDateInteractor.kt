/*
 * Builds the list of workouts for one date. It reads repository pairs for that date, maps each
 * pair into a UserWorkout, keeps only those whose type the user may use, and then orders them.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.db.projection.WorkoutWithScheduleWithTypeProjection
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.mappers.UserWorkoutMapper
import com.zenlevan.workout.repository.WorkoutsRepository

import java.time.LocalDate

import javax.inject.Inject

class GetWorkoutsByDateInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val userWorkoutMapper: UserWorkoutMapper,
    private val isWorkoutTypePurchasedInteractor: IsWorkoutTypePurchasedInteractor
) {
    suspend operator fun invoke(date: LocalDate): List<UserWorkout> {
        val userWorkouts = workoutsRepository.workoutByDay(date = date)
            .mapNotNull {
                // If workoutTypeWithWorkout or its workoutType is null, the lambda returns null,
                // so mapNotNull skips that entry without mapping it.
                val workoutTypeWithWorkout = it.first.workoutTypeWithWorkout
                userWorkoutMapper.map(
                    from = WorkoutWithScheduleWithTypeProjection(
                        workoutWithBodyPartGroups = it.second,
                        workoutSchedule = it.first.workoutSchedule,
                        workoutType = workoutTypeWithWorkout?.workoutType
                            ?: return@mapNotNull null
                    )
                )
            }

        // sortedBy is stable, so the second sort moves premium types first (false sorts before
        // true) and keeps position order within each group. For example, premium at 5, premium at
        // 2 and free at 1 becomes 2, 5, 1.
        return userWorkouts
            .filter {
                isWorkoutTypePurchasedInteractor(workoutType = it.workoutType)
            }
            .sortedBy { it.position }
            .sortedBy { !it.workoutType.isPremium }
    }
}
