/*
 * Converts the streak API model into the domain Streak, turning each timestamp into a LocalDate
 * and mapping every completed entry through toStreakWorkout. A null streak start stays null.
 */
@file:JvmName("StreakKt")

package com.zenlevan.workout.domain.streak

import com.zenlevan.core.DateTimeConvertUtils
import com.zenlevan.workout.network.streak.StreakApiModel

fun StreakApiModel.toStreak(): Streak {
    return Streak(
        totalCount = totalCount,
        streakStartDate = streakStartDate?.let { DateTimeConvertUtils.convertToDateTimeFromUtc(it).toLocalDate() },
        lastGoalChanged = DateTimeConvertUtils.convertToDateTimeFromUtc(lastGoalChanged).toLocalDate(),
        completedDate = completedDate.map { it.toStreakWorkout() }
    )
}
