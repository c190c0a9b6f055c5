/*
 * Loads raw guide data from the repository in a suspending call, then converts it to domain Guide
 * objects with GuideMapper and returns that list.
 */
package com.zenlevan.domain.interactors.guides

import com.zenlevan.data.repository.GuidesRepository
import com.zenlevan.domain.mapper.GuideMapper
import com.zenlevan.domain.model.guide.Guide
import javax.inject.Inject

class GetGuidesInteractor @Inject constructor(
    private val guideRepository: GuidesRepository,
    private val mapper: GuideMapper
) {
    suspend operator fun invoke(): List<Guide> {
        return mapper.map(guideRepository.loadGuidesData())
    }
}
