/*
 * Maps a stored user workout entity to a WelcomeWorkout, copying its ids.
 */
@file:JvmName("WelcomeWorkoutKt")

package com.zenlevan.workout.domain

import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import java.time.LocalDate

/**
 * The date comes from LocalDate.now(), so it is the current day in the system default time zone at
 * call time.
 */
fun UserWorkoutEntity.toWelcomeWorkout(): WelcomeWorkout = WelcomeWorkout(
    workoutId = id,
    workoutTypeId = workoutTypeId,
    workoutDate = LocalDate.now(),
)
