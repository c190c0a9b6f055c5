/*
 * Assembles full data for one workout type by loading the type entity, resolving its body-part
 * group ids and equipment group ids into entities, and handing all three to
 * WorkoutTypeFullDataMapper. An unknown type id yields null. Each equipment group is paired with
 * its own equipment list, fetched by a separate repository call per group.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import com.zenlevan.workout.domain.WorkoutTypeFullData
import com.zenlevan.workout.domain.mappers.WorkoutTypeFullDataMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetWorkoutTypeFullDataInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutTypeFullDataMapper: WorkoutTypeFullDataMapper
) {
    suspend operator fun invoke(workoutTypeId: Int): WorkoutTypeFullData? {
        // Returning null here means no group lookups are made.
        val rawWorkoutType: WorkoutTypeEntity = workoutsRepository.getWorkoutType(workoutTypeId) ?: return null
        val bodyPartGroups = getBodyPartGroup(rawWorkoutType.bodyPartGroupIds)
        val equipmentGroups = getEquipmentGroup(rawWorkoutType.equipmentGroupIds)
        return workoutTypeFullDataMapper.map(
            WorkoutTypeFullDataMapper.Params(
                rawWorkoutType,
                bodyPartGroups,
                equipmentGroups
            )
        )
    }

    private suspend fun getEquipmentGroup(
        equipmentGroupIds: List<Int>?
    ): List<Pair<EquipmentGroupEntity, List<EquipmentEntity>>> {
        // A null id list becomes an empty list without touching the repository.
        if (equipmentGroupIds == null) return emptyList()
        // For example, three groups returned here lead to three further getEquipments calls, run
        // in sequence.
        return workoutsRepository.getEquipmentGroups(equipmentGroupIds).map { equipmentGroup ->
            equipmentGroup to workoutsRepository.getEquipments(equipmentGroup.equipmentIds)
        }
    }

    private suspend fun getBodyPartGroup(bodyPartGroupIds: List<Int>?): List<BodyPartGroupEntity> {
        if (bodyPartGroupIds == null) return emptyList()
        // A null result is also turned into an empty list, so the mapper always gets a list.
        return workoutsRepository.getBodyPartGroups(bodyPartGroupIds) ?: emptyList()
    }
}
