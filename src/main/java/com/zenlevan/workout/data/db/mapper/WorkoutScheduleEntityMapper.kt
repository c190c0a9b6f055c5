/*
 * Converts the network workout schedule model into the Room entity stored locally. Most fields are
 * copied one to one, and the equipment and body part group fields go into their id-named columns.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.network.WorkoutScheduleDataApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutScheduleEntityMapper @Inject constructor() :
    Mapper<WorkoutScheduleDataApiModel, WorkoutScheduleEntity> {

    override fun map(from: WorkoutScheduleDataApiModel): WorkoutScheduleEntity {
        // A missing isRequired flag is stored as false, so the entity never receives null there.
        return WorkoutScheduleEntity(
            days = from.days,
            workoutTypeId = from.workoutTypeId,
            position = from.position,
            level = from.level,
            equipmentGroupId = from.equipmentGroup,
            bodyPartGroupsIds = from.bodyPartGroups,
            isRequired = from.isRequired ?: false
        )
    }
}
