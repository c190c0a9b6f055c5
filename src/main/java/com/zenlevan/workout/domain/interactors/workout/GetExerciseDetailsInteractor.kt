/*
 * Builds the details for one exercise: fetches it from the repository, looks up its body parts and
 * equipment by the ids it carries, and runs both through their mappers.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.exercise.ExerciseDetails
import com.zenlevan.workout.domain.mappers.BodyPartMapper
import com.zenlevan.workout.domain.mappers.EquipmentMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetExerciseDetailsInteractor @Inject constructor(
        private val workoutsRepository: WorkoutsRepository,
        private val bodyPartMapper: BodyPartMapper,
        private val equipmentMapper: EquipmentMapper) {
    suspend operator fun invoke(exerciseId: Int, forceUpdate: Boolean): ExerciseDetails {
        // forceUpdate goes straight to the repository; a null result makes error() throw
        // IllegalStateException, so callers never get a null.
        val exercise = workoutsRepository.getExerciseDetail(exerciseId, forceUpdate)
                ?: error("exercise with id $exerciseId not found")
        // A null id list skips the lookup, so that result field stays null rather than empty.
        val bodyParts = exercise.bodyPartsIds?.let { workoutsRepository.getBodyParts(it) }
        val equipments = exercise.equipmentIds?.let { workoutsRepository.getEquipments(it) }
        return ExerciseDetails(
                id = exerciseId,
                name = exercise.name,
                mediaUrl = exercise.mediaUrl,
                bodyParts = bodyParts?.let { bodyPartMapper.map(it) }?.map { it.name },
                equipment = equipments?.let { equipmentMapper.map(it) },
                instruction = exercise.instruction,
                tips = exercise.tips)
    }
}
