/*
 * Fetches weight statistics for a date range from the repository and maps each result into the
 * domain type.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.domain.WeightStatistic
import com.zenlevan.insight.domain.toWeightStatistic
import com.zenlevan.insight.network.WeightStatisticApiModel
import com.zenlevan.insight.repository.InsightRepository
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core.extention.toApiFormat

internal class GetWeightStatisticDataInteractor @Inject constructor(private val insightRepository: InsightRepository) {
    suspend operator fun invoke(startDate: LocalDate, todayDateTime: ZonedDateTime): List<WeightStatistic> {
        val apiStartDate = startDate.toApiFormat()
        // The start is a plain date but the end keeps its time and zone, and each bound goes
        // through the toApiFormat overload for its own type.
        val apiEndDate = todayDateTime.toApiFormat()
        return insightRepository.getWeightStatistic(apiStartDate, apiEndDate).map(WeightStatisticApiModel::toWeightStatistic)
    }
}
