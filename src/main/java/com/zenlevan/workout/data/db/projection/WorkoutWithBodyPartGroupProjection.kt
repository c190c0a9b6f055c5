/*
 * Pairs one user workout with its join rows to body part groups and an optional target body part
 * group.
 */
package com.zenlevan.workout.data.db.projection

import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity

/**
 * The target group is nullable, while the join list is always present but may be empty.
 */
data class WorkoutWithBodyPartGroupProjection(
    val userWorkout: UserWorkoutEntity,

    val workoutToBodyPartGroupJoinToBodyPartGroup: List<WorkoutToBodyPartGroupJoinToBodyPartGroupProjection>,

    val targetBodyPartGroup: BodyPartGroupEntity?
)
