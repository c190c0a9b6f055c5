package com.zenlevan.workout.domain

import android.graphics.Color
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import java.time.DayOfWeek

fun WorkoutTypeEntity.toWorkoutType(): WorkoutType{
    return WorkoutType(
        id = this.id,
        color = this.color.parseColor(),
        name = this.name,
        internalName = this.internalName,
        preview = this.preview,
        previewCompact = this.previewCompact,
        mediaUrl = this.mediaUrl,
        WorkoutTypeDescription = this.description,
        levels = this.levels,
        defaultDays = this.defaultDays?.let { it.mapDays() } ?: emptyList(),
        isPublished = this.isPublished,
        isPremium = this.isPremium
    )
}

private fun String.parseColor(): Int {
    return try {
        // Color.parseColor needs a leading '#', which stored values are expected to omit.
        Color.parseColor("#${this}")
    }catch (e: Exception){
        // Unparseable colors fall back to opaque black instead of failing the mapping.
        0xFF000000.toInt()
    }
}

private fun List<Int>.mapDays(): List<DayOfWeek> {
    // Indexes outside 0..6 throw ArrayIndexOutOfBoundsException.
    return this.map { DayOfWeek.values()[it] } // 0=MONDAY, 6=SUNDAY
}
