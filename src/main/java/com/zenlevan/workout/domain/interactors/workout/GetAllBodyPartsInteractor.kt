/*
 * Fetches all body parts from the repository and maps each one to a domain BodyPart, keeping the
 * repository's order.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.BodyPart
import com.zenlevan.workout.domain.mappers.BodyPartMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetAllBodyPartsInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val bodyPartMapper: BodyPartMapper
) {
    /**
     * An empty repository result gives an empty list.
     */
    suspend operator fun invoke(): List<BodyPart> = workoutsRepository.getAllBodyParts().map {
        bodyPartMapper.map(it)
    }
}
