/*
 * Converts a joined workout, schedule and workout-type projection into a UserWorkout. map copies
 * ids and schedule flags, turns stored seconds into a Duration, and passes body-part conversion to
 * BodyPartGroupMapper through two helpers. Both helpers depend on the workout type's
 * bodyPartGroupIds: the group list is filtered by it, and the target group is dropped when it is
 * null or empty.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.projection.WorkoutToBodyPartGroupJoinToBodyPartGroupProjection
import com.zenlevan.workout.data.db.projection.WorkoutWithScheduleWithTypeProjection
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.BodyPartGroupValue
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.toWorkoutType
import java.time.Duration
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class UserWorkoutMapper @Inject constructor(
    private val bodyPartGroupMapper: BodyPartGroupMapper
) : Mapper<WorkoutWithScheduleWithTypeProjection, UserWorkout> {

    override fun map(from: WorkoutWithScheduleWithTypeProjection) = UserWorkout(
        id = from.workoutWithBodyPartGroups.userWorkout.id,
        workoutType = from.workoutType.toWorkoutType(),
        position = from.workoutSchedule.position,
        totalTime = Duration.ofSeconds(from.workoutWithBodyPartGroups.userWorkout.duration.toLong()),
        calories = from.workoutWithBodyPartGroups.userWorkout.calories,
        bodyPartGroups = mapBodyPartGroup(
            from.workoutWithBodyPartGroups.workoutToBodyPartGroupJoinToBodyPartGroup,
            from.workoutType
        ),
        targetBodyPartGroup = mapTargetBodyType(from),
        isRequired = from.workoutSchedule.isRequired
    )

    /**
     * Returns null when the workout has no target group or its type lists no body-part group ids.
     * Otherwise it maps the target, which is not checked against those ids.
     */
    private fun mapTargetBodyType(from: WorkoutWithScheduleWithTypeProjection): BodyPartGroup? {
        val targetBodyPartGroup = from.workoutWithBodyPartGroups.targetBodyPartGroup ?: return null

        if (from.workoutType.bodyPartGroupIds.isNullOrEmpty())
            return null

        return bodyPartGroupMapper.map(targetBodyPartGroup)
    }

    /**
     * [WorkoutTypeEntity.bodyPartGroupIds] is used to filter the body parts of the workout
     * @param bodyPartGroupValues the list of body parts of the UserWorkout
     * @param workoutTypeEntity the source WorkoutType entity
     */
    private fun mapBodyPartGroup(
        bodyPartGroupValues: List<WorkoutToBodyPartGroupJoinToBodyPartGroupProjection>,
        workoutTypeEntity: WorkoutTypeEntity
    ): List<BodyPartGroupValue> {
        // A null id list becomes empty, so every group is filtered out and the result is an empty
        // list.
        val workoutTypeBodyPartGroupsIds = workoutTypeEntity.bodyPartGroupIds ?: emptyList()

        return bodyPartGroupValues
            .filter { it.workoutToBodyPartGroupJoin.bodyPartGroupId in workoutTypeBodyPartGroupsIds }
            .filter { it.workoutToBodyPartGroupJoin.value > 0.3f }
            .map {
                BodyPartGroupValue(
                    value = it.workoutToBodyPartGroupJoin.value,
                    bodyPartGroup = bodyPartGroupMapper.map(from = it.bodyPartGroupEntity)
                )
            }
            .sortedByDescending { it.value }
    }
}
