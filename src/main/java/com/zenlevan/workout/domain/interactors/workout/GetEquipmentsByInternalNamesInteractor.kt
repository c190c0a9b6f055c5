/*
 * Looks up equipment records by their internal names through the repository and converts each one
 * to a domain Equipment.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.Equipment
import com.zenlevan.workout.domain.toEquipment
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetEquipmentsByInternalNamesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {

    suspend operator fun invoke(
        equipmentInternalNames: List<String>
    ): List<Equipment> {
        // No filtering happens here. Every record the repository returns becomes one Equipment, in
        // the same order.
        return workoutsRepository.getEquipmentsByNames(
            internalNames = equipmentInternalNames,
        ).map { it.toEquipment() }
    }
}
