/*
 * Bundles a workout, with its body part group data, together with its schedule and workout type.
 */
package com.zenlevan.workout.data.db.projection

import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity

/**
 * Schedule and type are non-null, unlike the nested target body part group.
 */
data class WorkoutWithScheduleWithTypeProjection(
    val workoutWithBodyPartGroups: WorkoutWithBodyPartGroupProjection,

    val workoutSchedule: WorkoutScheduleEntity,

    val workoutType: WorkoutTypeEntity,
)
