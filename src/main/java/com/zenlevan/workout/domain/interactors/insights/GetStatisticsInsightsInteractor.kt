/*
 * Fetches insights from the repository and maps each network model to a domain StatisticInsight,
 * keeping the repository's order.
 */
package com.zenlevan.workout.domain.interactors.insights

import com.zenlevan.workout.domain.insights.StatisticInsight
import com.zenlevan.workout.domain.insights.toStatisticInsight
import com.zenlevan.workout.network.insights.InsightApiModel
import com.zenlevan.workout.repository.WorkoutsRepository

import javax.inject.Inject

class GetStatisticsInsightsInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {

    suspend operator fun invoke(): List<StatisticInsight> {
        // Suspends until the repository returns; an empty list maps to an empty result.
        return workoutsRepository.getInsights().map(InsightApiModel::toStatisticInsight)
    }
}
