/*
 * Builds today's list of scheduled workouts that are still open. It drops any schedule entry whose
 * workout type already has a local completion today. It then maps each remaining entry that has a
 * current workout into a UserWorkout. Both repository queries use LocalDate.now().
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.db.projection.WorkoutWithScheduleWithTypeProjection
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.mappers.UserWorkoutMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

class GetTodayWorkoutsWithoutCompletedInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val userWorkoutMapper: UserWorkoutMapper
) {

    suspend operator fun invoke(): List<UserWorkout> {
        // These are workout type ids, not schedule ids. One completion of a type today hides every
        // schedule entry of that type.
        val completedToday = workoutsRepository
            .getLocalCompletedWorkoutsByDate(LocalDate.now())
            .map { it.workoutTypeId }

        return workoutsRepository
            .getScheduleByDate(LocalDate.now())
            .filter { it.workoutSchedule.workoutTypeId !in completedToday }
            .mapNotNull { scheduleProjectionWithType ->
                scheduleProjectionWithType
                    .workoutTypeWithWorkout
                    ?.let { workoutTypeWithWorkout ->
                        scheduleProjectionWithType
                            .workoutTypeWithWorkout
                            .currentWorkout
                            ?.let { workoutNotNull ->
                                userWorkoutMapper.map(
                                    WorkoutWithScheduleWithTypeProjection(
                                        workoutWithBodyPartGroups = workoutNotNull,
                                        workoutSchedule = scheduleProjectionWithType.workoutSchedule,
                                        workoutType = workoutTypeWithWorkout.workoutType
                                    )
                                )
                            }
                    }
            }
    }
}
