/*
 * Loads a schedule row with its workout type. Through the nested WorkoutTypeWithWorkoutProjection
 * it also loads that type's current workout.
 */
package com.zenlevan.workout.data.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity

/**
 * The relation is nullable. A workout_type_id that matches no type row gives null instead of an
 * object.
 */
data class WorkoutScheduleWithWorkoutTypeProjection(
    @Embedded val workoutSchedule: WorkoutScheduleEntity,
    @Relation(
        entity = WorkoutTypeEntity::class,
        parentColumn = "workout_type_id",
        entityColumn = WorkoutTypeEntity.ID_PK,
    )
    val workoutTypeWithWorkout: WorkoutTypeWithWorkoutProjection?
)
