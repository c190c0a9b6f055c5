/*
 * Builds a domain CompletedWorkout from a network history entry paired with a stored workout type
 * entity. The history entry supplies the id, duration, emoji, date and calories, and the entity
 * supplies only the workout type. Missing optional values are replaced with defaults, so none of
 * these fields ends up null.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.core.DateTimeConvertUtils
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.domain.AVALIBLE_EMOJIS
import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.network.CompletedHistoryWorkout
import java.time.Duration
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.Pair
import tech.torravel.fitapps_arch.mapper.Mapper

class CompletedWorkoutMapper @Inject constructor() :
    Mapper<Pair<CompletedHistoryWorkout, WorkoutTypeEntity>, CompletedWorkout> {

    override fun map(from: Pair<CompletedHistoryWorkout, WorkoutTypeEntity>): CompletedWorkout {
        return CompletedWorkout(
            id = from.first.id,
            workoutType = from.second.toWorkoutType(),
            totalTime = from.first.totalDuration?.let { Duration.ofSeconds(it.toLong()) } ?: Duration.ZERO,
            emojy = from.first.emoji.getEmoji(),
            dateTime = from.first.date?.let { DateTimeConvertUtils.convertToDateTimeFromUtc(it) } ?: LocalDateTime.now(),
            calories = from.first.calories ?: 0f,
            // A history entry carries no schedule, so it is not counted as a required workout.
            isRequired = false,
        )
    }

    // Unknown emoji codes fall back to the first available emoji
    private fun String?.getEmoji(): String {
        // The returned value is the list element that equals the receiver, and a null receiver
        // gets the fallback.
        return AVALIBLE_EMOJIS.firstOrNull { it == this } ?: AVALIBLE_EMOJIS.first()
    }
}
