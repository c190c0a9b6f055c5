/*
 * Fetches all equipment groups, loads the equipment for each, and passes the pairs to the mapper.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.mappers.EquipmentGroupMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetFullEquipmentGroupInteractor @Inject constructor(
        private val workoutsRepository: WorkoutsRepository,
        private val equipmentGroupMapper: EquipmentGroupMapper) {
    suspend operator fun invoke(): List<EquipmentGroup> {
        val equipmentsGroup = workoutsRepository.getAllEquipmentsGroup()
        // One suspending repository call per group, made in order; pairing keeps each group with
        // its own equipment.
        val equipments = equipmentsGroup.map { it to workoutsRepository.getEquipments(it.equipmentIds) }
        return equipmentGroupMapper.map(equipments)
    }
}
