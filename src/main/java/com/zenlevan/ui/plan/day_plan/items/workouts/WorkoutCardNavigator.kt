/*
 * Declares the three navigation callbacks a workout card calls: open the workout with a Bundle of
 * arguments, open settings for a schedule, or preview a workout on a date.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import android.os.Bundle
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutSchedule

interface WorkoutCardNavigator {
    fun onWorkoutClicked(args: Bundle)
    fun onWorkoutSettingsClicked(schedule: WorkoutSchedule)
    fun onWorkoutPreviewClicked(workout: UserWorkout, date: Long)

    /**
     * Every STUB callback has an empty body, so passing it as a navigator makes all three clicks
     * do nothing.
     */
    companion object {
        // No-op navigator
        val STUB: WorkoutCardNavigator = object : WorkoutCardNavigator {
            override fun onWorkoutClicked(args: Bundle) {}

            override fun onWorkoutPreviewClicked(workout: UserWorkout, date: Long) {}

            override fun onWorkoutSettingsClicked(schedule: WorkoutSchedule) {}
        }
    }
}
