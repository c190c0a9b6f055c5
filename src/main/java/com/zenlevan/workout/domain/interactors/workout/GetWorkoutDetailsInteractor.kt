/*
 * Builds a WorkoutDetails for one workout id by fetching its blocks and its equipment from the
 * repository and passing each list through its own mapper.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.WorkoutDetails
import com.zenlevan.workout.domain.mappers.EquipmentMapper
import com.zenlevan.workout.domain.mappers.WorkoutBlockMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetWorkoutDetailsInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutBlockMapper: WorkoutBlockMapper,
    private val equipmentMapper: EquipmentMapper
) {

    suspend operator fun invoke(workoutId: Int): WorkoutDetails {
        // The two repository calls run one after the other in this coroutine; if either throws,
        // invoke throws too and builds no partial result.
        val workoutBlocks = workoutsRepository.getWorkoutBlocks(workoutId)
        val equipments = workoutsRepository.getWorkoutEquipment(workoutId)
        return WorkoutDetails(
            blocks = workoutBlockMapper.map(workoutBlocks),
            equipments = equipmentMapper.map(equipments)
        )
    }
}
