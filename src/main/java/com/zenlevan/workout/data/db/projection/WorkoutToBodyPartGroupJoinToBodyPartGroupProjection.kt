/*
 * Room projection that pairs a workout-to-body-part-group link row with the full body part group
 * it references.
 */
package com.zenlevan.workout.data.db.projection

import androidx.room.Embedded
import androidx.room.Relation
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin

/**
 * The link's group id column is matched against the group's primary key. The result is declared
 * non-null, so each link row needs an existing group.
 */
data class WorkoutToBodyPartGroupJoinToBodyPartGroupProjection(
    @Embedded val workoutToBodyPartGroupJoin: WorkoutToBodyPartGroupJoin,
    @Relation(
        entity = BodyPartGroupEntity::class,
        parentColumn = WorkoutToBodyPartGroupJoin.BODY_PART_GROUP_ID_PK,
        entityColumn = BodyPartGroupEntity.ID_PK,
    )
    val bodyPartGroupEntity: BodyPartGroupEntity,
)
