/*
 * Domain view of a user's workout streak, with all dates reduced to calendar days.
 */
package com.zenlevan.workout.domain.streak

import java.time.LocalDate

data class Streak(
    val totalCount: Int,
    val streakStartDate: LocalDate?,
    val lastGoalChanged: LocalDate,
    val completedDate: List<StreakWorkout>,
)
