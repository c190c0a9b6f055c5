/*
 * Builds a WorkoutTypeFullData from a workout type entity and its related rows. The entity itself
 * goes through toWorkoutType, while the body part and equipment group lists are handed to the two
 * injected group mappers.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import com.zenlevan.workout.domain.WorkoutTypeFullData
import com.zenlevan.workout.domain.toWorkoutType
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutTypeFullDataMapper @Inject constructor(
    private val bodyPartGroupMapper: BodyPartGroupMapper,
    private val equipmentGroupMapper: EquipmentGroupMapper,
) : Mapper<WorkoutTypeFullDataMapper.Params, WorkoutTypeFullData> {

    /**
     * Each equipment group is paired with its own list of equipment, so the equipment mapper
     * receives the groups already matched to their items.
     */
    data class Params(
        val workoutTypeEntity: WorkoutTypeEntity,
        val bodyPartGroupEntity: List<BodyPartGroupEntity>,
        val equipmentGroupEntity: List<Pair<EquipmentGroupEntity, List<EquipmentEntity>>>,
    )

    override fun map(from: Params): WorkoutTypeFullData {
        /**
         * The arguments are positional, so their order must match WorkoutTypeFullData's
         * constructor. The weekly minimum and maximum come straight from the entity.
         */
        return WorkoutTypeFullData(
            from.workoutTypeEntity.toWorkoutType(),
            bodyPartGroupMapper.map(from.bodyPartGroupEntity),
            equipmentGroupMapper.map(from.equipmentGroupEntity),
            from.workoutTypeEntity.minWorkoutsPerWeek,
            from.workoutTypeEntity.maxWorkoutsPerWeek
        )
    }
}
