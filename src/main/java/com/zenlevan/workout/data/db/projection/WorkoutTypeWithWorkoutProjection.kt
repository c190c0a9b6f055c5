package com.zenlevan.workout.data.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.workouts.WorkoutEntity

/**
 * CURRENT_WORKOUT_ID selects the current workout, which is null when no workout row has that id.
 */
internal data class WorkoutTypeWithWorkoutProjection(
    @Embedded val workoutType: WorkoutTypeEntity,
    @Relation(
        entity = WorkoutEntity::class,
        parentColumn = WorkoutTypeEntity.CURRENT_WORKOUT_ID,
        entityColumn = WorkoutEntity.ID_PK,
    )
    val currentWorkout: WorkoutWithBodyPartGroupProjection?
)
