/*
 * Converts one streak day from the API model, keeping only the calendar date of its timestamp and
 * copying isComplete into completed.
 */
@file:JvmName("StreakWorkoutKt")

package com.zenlevan.workout.domain.streak

import com.zenlevan.core.DateTimeConvertUtils
import com.zenlevan.workout.network.streak.StreakWorkoutApiModel

fun StreakWorkoutApiModel.toStreakWorkout(): StreakWorkout {
    return StreakWorkout(
        date = DateTimeConvertUtils.convertToDateTimeFromUtc(date).toLocalDate(),
        completed = isComplete,
    )
}
