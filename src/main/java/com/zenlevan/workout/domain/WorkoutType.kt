/*
 * Defines the domain model for a workout type and builds it from a database entity. The mapping
 * turns a hex color string into an ARGB int, using opaque black when parsing fails. It turns
 * stored day indexes into DayOfWeek values, and a null list becomes empty.
 */
package com.zenlevan.workout.domain

import android.graphics.Color
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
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

        const val DANCING_WORKOUT_TYPE_ID = 15
        const val SEVEN_MINUTES_MORNING_WORKOUT_TYPE_ID = 22
        const val FLAT_BELLY_WORKOUT_TYPE_ID = 21
    }
}

fun WorkoutTypeEntity.toWorkoutType(): WorkoutType{
    return WorkoutType(
        id = this.id,
        backgroundColor = this.color.parseColor(),
        name = this.name,
        internalName = this.internalName,
        preview = this.preview,
        previewCompact = this.previewCompact,
        mediaUrl = this.mediaUrl,
        description = this.description,
        levels = this.levels,
        defaultDays = this.defaultDays?.let { it.mapDays() } ?: emptyList(),
        isPublished = this.isPublished,
        isPremium = this.isPremium
    )
}

private fun String.parseColor(): Int {
    return try {
        // The stored value carries no leading hash, so "FF8800" becomes "#FF8800", which parses to
        // opaque orange 0xFFFF8800.
        Color.parseColor("#${this}")
    }catch (e: Exception){
        // Any exception, for example from an empty or malformed string, gives opaque black instead
        // of propagating.
        0xFF000000.toInt()
    }
}

private fun List<Int>.mapDays(): List<DayOfWeek> {
    // Indexes go straight into the enum array, so [0, 2, 4] gives Monday, Wednesday, Friday, and
    // any index outside 0..6 throws.
    return this.map { DayOfWeek.values()[it] } // 0=MONDAY, 6=SUNDAY
}
