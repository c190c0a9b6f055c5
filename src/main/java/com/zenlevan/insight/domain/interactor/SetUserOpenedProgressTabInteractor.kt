/*
 * Marks the progress tab as opened in the repository; IsNeedShowProgressTabBadgeInteractor checks
 * this before deciding on a badge.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.repository.InsightRepository
import javax.inject.Inject

class SetUserOpenedProgressTabInteractor @Inject constructor(
    private val insightRepository: InsightRepository,
) {
    suspend operator fun invoke() {
        insightRepository.setUserOpenedProgressTab(true)
    }
}
