/*
 * Room projection that pairs a workout schedule row with its workout type. The schedule's type key
 * is matched against the type's primary key.
 */
package com.zenlevan.workout.data.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity

/**
 * workoutType is declared non-null, so callers treat every schedule as having a matching type row.
 */
data class WorkoutScheduleWithTypeProjection(
    @Embedded val workoutSchedule: WorkoutScheduleEntity,
    @Relation(
        parentColumn = WorkoutScheduleEntity.WORKOUT_TYPE_PK,
        entityColumn = WorkoutTypeEntity.ID_PK,
    )
    val workoutType: WorkoutTypeEntity,
)
