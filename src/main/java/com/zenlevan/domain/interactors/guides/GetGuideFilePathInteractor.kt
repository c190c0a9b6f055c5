/*
 * Returns the repository-generated local file path for a guide, keyed by the guide's internal
 * name, with no further processing.
 */
package com.zenlevan.domain.interactors.guides

import com.zenlevan.data.repository.GuidesRepository
import javax.inject.Inject

class GetGuideFilePathInteractor @Inject constructor(
    private val guidesRepository: GuidesRepository
) {
    operator fun invoke(guideInternalName: String): String {
        return guidesRepository.generateGuideFilePath(guideInternalName)
    }
}
