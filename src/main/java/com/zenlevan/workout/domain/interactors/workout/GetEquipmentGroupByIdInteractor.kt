/*
 * Builds a domain EquipmentGroup for one id. The group record is read first, its equipmentIds
 * drive a second lookup of the equipment items, and the mapper combines both as a pair.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.mappers.EquipmentGroupMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetEquipmentGroupByIdInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val equipmentGroupMapper: EquipmentGroupMapper,
) {

    suspend operator fun invoke(
        equipmentGroupId: Int,
    ): EquipmentGroup {
        val equipmentGroup = workoutsRepository.getEquipmentGroup(
            id = equipmentGroupId
        )

        // This call needs the group just loaded, so the two calls must stay in this order.
        val equipments = workoutsRepository.getEquipments(
            ids = equipmentGroup.equipmentIds,
        )

        return equipmentGroupMapper.map(
            from = Pair(first = equipmentGroup, second = equipments)
        )
    }
}
