/*
 * Returns workout duration statistics, trusting the loaded copy only if one of its week entries
 * falls on today; otherwise it clears the repository cache and loads again.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.core.extensions.isToday
import com.zenlevan.insight.domain.WorkoutDurationStatistic
import com.zenlevan.insight.domain.toWorkoutDurationStatistic
import com.zenlevan.insight.repository.InsightRepository
import javax.inject.Inject

class GetWorkoutStatisticsInteractor @Inject constructor(
    private val insightRepository: InsightRepository,
) {
    suspend operator fun invoke(): WorkoutDurationStatistic {
        val statistic = getDurationData()

        val hasActualWeek = statistic.weekDurations.any { it.date.isToday() }
        if (hasActualWeek) return statistic

        // If no entry is dated today, the second result is returned as is, even if it still lacks
        // today.
        insightRepository.clearWorkoutDurationStatisticCache()
        return getDurationData()
    }

    private suspend fun getDurationData() =
        insightRepository.getWorkoutDurationStatistic().toWorkoutDurationStatistic()
}
