/*
 * Loads a workout type together with the user workout named by its current workout id column. That
 * workout is loaded as a nested projection.
 */
package com.zenlevan.workout.data.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity

/**
 * currentWorkout is null when the type's current workout id matches no stored user workout.
 */
data class WorkoutTypeWithWorkoutProjection(
    @Embedded val workoutType: WorkoutTypeEntity,
    @Relation(
        entity = UserWorkoutEntity::class,
        parentColumn = WorkoutTypeEntity.CURRENT_WORKOUT_ID,
        entityColumn = UserWorkoutEntity.ID_PK,
    )
    val currentWorkout: WorkoutWithBodyPartGroupProjection?
)
