/*
 * Sends purchased guide internal ids to the repository; exceptions are not caught here, so callers
 * decide on any fallback.
 */
package com.zenlevan.domain.interactors.guides

import com.zenlevan.data.repository.GuidesRepository
import javax.inject.Inject

class SendPurchasedGuidesInteractor @Inject constructor(
    private val guideRepository: GuidesRepository
) {
    suspend operator fun invoke(guidesInternalIds: List<String>) {
        guideRepository.guidePurchased(guidesInternalIds)
    }
}
