/*
 * Loads insights from the repository when invoked and converts each network model into a domain
 * statistic insight, keeping the repository's order.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.domain.StatisticInsight
import com.zenlevan.insight.domain.toStatisticInsight
import com.zenlevan.insight.network.InsightApiModel
import com.zenlevan.insight.repository.InsightRepository
import javax.inject.Inject

internal class GetStatisticsInsightsInteractor @Inject constructor(private val insightRepository: InsightRepository) {
    suspend operator fun invoke(): List<StatisticInsight> = insightRepository.getInsights().map(InsightApiModel::toStatisticInsight)
}
