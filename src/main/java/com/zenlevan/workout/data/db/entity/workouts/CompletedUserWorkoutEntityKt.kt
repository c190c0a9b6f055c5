/*
 * Maps network workout results into CompletedUserWorkoutEntity rows, replacing absent values with
 * defaults: -1 ids, zero numbers, an empty emoji and the current time.
 */
@file:JvmName("CompletedUserWorkoutEntityKt")

package com.zenlevan.workout.data.db.entity.workouts

import com.zenlevan.core.utils.DateTimeConvertUtils
import com.zenlevan.workout.network.CompletedHistoryWorkout
import com.zenlevan.workout.network.CompletedWorkoutApiModel

import java.time.LocalDateTime

fun CompletedWorkoutApiModel.toCompletedWorkoutEntity(): CompletedUserWorkoutEntity {
    // Only the first completed workout is kept; an empty list yields a row with id -1.
    val workout = workoutResult.completedWorkouts.firstOrNull()
    return CompletedUserWorkoutEntity(
        id = workout?.id ?: -1,
        calories = workout?.calories ?: 0f,
        emoji = workout?.emoji ?: "",
        dateTime = workout?.date?.let { DateTimeConvertUtils.convertToDateTimeFromUtc(it) } ?: LocalDateTime.now(),
        totalDuration = workout?.totalDuration ?: 0f,
        workoutTypeId = workout?.workoutTypeId ?: -1,
    )
}

/**
 * Here id and type are copied as they are; only the nullable fields get defaults, and a present
 * date is converted from UTC.
 */
fun CompletedHistoryWorkout.toCompletedUserWorkoutEntity() = CompletedUserWorkoutEntity(
    id = id,
    calories = calories ?: 0f,
    emoji = emoji ?: "",
    dateTime = date?.let { DateTimeConvertUtils.convertToDateTimeFromUtc(it) } ?: LocalDateTime.now(),
    totalDuration = totalDuration ?: 0f,
    workoutTypeId = workoutTypeId,
)
