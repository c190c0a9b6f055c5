/*
 * Sorts a day's mixed workout list into pending and completed groups, each split into required and
 * additional, for the plan screen. map() separates the UserWorkout and CompletedWorkout entries,
 * treats as required those whose type appears in a required schedule entry, and totals the
 * required ones into a DailyTasksStatus.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import com.zenlevan.workout.domain.BaseWorkout
import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import java.time.LocalDate

class PlanWorkoutsMapper(
    private val isToday: Boolean,
    private val workouts: List<BaseWorkout>,
    private val schedule: List<WorkoutSchedule>
){
    private val requiredWorkoutTypes: List<WorkoutType>
        get() {
            return schedule
                .filter { workout ->
                    workout.isRequired
                }
                .map { workout->
                    workout.workoutType
                }
        }

    /**
     * Recomputed on each read, including once per element inside map()'s filters, from the current
     * system date; only entries scheduled on today's weekday count.
     */
    private val todayRequiredWorkoutTypes: List<WorkoutType>
        get() {
            return schedule
                .filter { workout ->
                    workout.isRequired && workout.days.contains(LocalDate.now().dayOfWeek)
                }
                .map { workout->
                    workout.workoutType
                }
        }

    fun map(): PlanWorkouts {
        val userWorkouts = workouts
            .filterIsInstance<UserWorkout>()
        val requiredUserWorkouts = userWorkouts
            .filter {
                // For today, only types due on this weekday make a workout required; otherwise
                // every required type does.
                if(isToday)
                    todayRequiredWorkoutTypes.contains(it.workoutType)
                else
                    requiredWorkoutTypes.contains(it.workoutType)
            }
        val completedWorkouts = workouts
            .filterIsInstance<CompletedWorkout>()
        // Whatever was not picked as required, compared with equals, becomes additional.
        val additionalUserWorkouts = userWorkouts.filter { it !in requiredUserWorkouts }

        // Only the first completed workout of each required type counts as required
        val requiredCompletedWorkouts = completedWorkouts
            .filter {
                todayRequiredWorkoutTypes.contains(it.workoutType)
            }.distinctBy { it.workoutType }

        // Later completions of an already counted type go to additional, so two completed workouts
        // of the same required type give one required and one additional.
        val additionalCompletedWorkouts = completedWorkouts.filter {
            it !in requiredCompletedWorkouts
        }

        // Progress is completed required over pending plus completed required, so 2 pending and 1
        // completed give 1 of 3.
        val completedTask = DailyTasksStatus(
            resolvedActivities = requiredCompletedWorkouts.size,
            totalActivities = requiredUserWorkouts.count{
                    if(isToday)
                        todayRequiredWorkoutTypes.contains(it.workoutType)
                    else requiredWorkoutTypes.contains(it.workoutType)
            } + requiredCompletedWorkouts.size
        )

        return PlanWorkouts(
            requiredWorkouts = requiredUserWorkouts,
            additionalWorkouts = additionalUserWorkouts,
            completedRequiredWorkouts = requiredCompletedWorkouts,
            completedAdditionalWorkouts = additionalCompletedWorkouts,
            workoutCompletedTask = completedTask
        )
    }
}
