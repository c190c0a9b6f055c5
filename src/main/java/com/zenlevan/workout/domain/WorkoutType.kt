package com.zenlevan.workout.domain

import java.time.DayOfWeek
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutType(
    val id: Int,
    val backgroundColor: Int,
    val name: String,
    val internalName: String,
    val preview: String?,
    val previewCompact: String?,
    val mediaUrl: String?,
    val description: String,
    val levels: Int,
    val defaultDays: List<DayOfWeek>,
    val isPublished: Boolean,
    val isPremium: Boolean,
) {
    companion object {
        /**
         * Placeholder instance. 0xFFFF0000 exceeds Int.MAX_VALUE, so the literal is a Long;
         * toInt() keeps the low 32 bits, giving -65536 (opaque red in ARGB).
         */
        val STUB = WorkoutType(
            id = 0,
            backgroundColor = 0xFFFF0000.toInt(),
            name = "WorkoutType",
            internalName = "workout_type",
            preview = "",
            previewCompact = "",
            mediaUrl = null,
            description = "",
            levels = 1,
            defaultDays = listOf(),
            isPublished = true,
            isPremium = false
        )

        /**
         * Fixed values to compare against id.
         */
        const val DANCING_WORKOUT_TYPE_ID = 15
        const val SEVEN_MINUTES_MORNING_WORKOUT_TYPE_ID = 22
        const val FLAT_BELLY_WORKOUT_TYPE_ID = 21
    }
}
