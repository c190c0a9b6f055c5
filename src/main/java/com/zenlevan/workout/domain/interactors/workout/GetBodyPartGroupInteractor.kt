/*
 * Looks up one body part group by id through the repository's list lookup and maps it to a domain
 * BodyPartGroup.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.mappers.BodyPartGroupMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetBodyPartGroupInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val bodyPartGroupMapper: BodyPartGroupMapper
) {

    /**
     * Only the first returned group is used; if none comes back, the result is null and the mapper
     * is not called.
     */
    suspend operator fun invoke(bodyPartGroupId: Int): BodyPartGroup? = workoutsRepository.getBodyPartGroups(listOf(bodyPartGroupId)).firstOrNull()?.let {
        bodyPartGroupMapper.map(it)
    }
}
