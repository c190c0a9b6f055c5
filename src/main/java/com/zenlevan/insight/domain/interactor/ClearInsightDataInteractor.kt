/*
 * Exposes one call that tells the insight repository to drop its cached insights.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.repository.InsightRepository
import javax.inject.Inject

class ClearInsightDataInteractor @Inject constructor(
    private val insightRepository: InsightRepository
) {
    operator fun invoke() {
        insightRepository.clearInsightsCache()
    }
}
