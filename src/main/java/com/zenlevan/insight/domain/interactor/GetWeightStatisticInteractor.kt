/*
 * Builds one weight entry per date over roughly the last thirty days, padded out to whole
 * Sunday-to-Saturday weeks. getWeightData works out that window from the current UTC date, fetches
 * through the data interactor, converts weights to the user's units and fills gaps with stubs.
 * invoke refetches once after clearing the weight cache.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.core.extensions.isToday
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.insight.domain.WeightStatistic
import com.zenlevan.insight.environment.InsightModuleEnvironment
import com.zenlevan.insight.repository.InsightRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import tech.torravel.fitapps_core.extention.toUtc

internal class GetWeightStatisticInteractor @Inject constructor(
    private val insightRepository: InsightRepository,
    private val getWeightStatisticDataInteractor: GetWeightStatisticDataInteractor,
    private val environment: InsightModuleEnvironment
) {
    companion object {
        /**
         * The look-back length in days, which is then widened to week boundaries on both ends.
         */
        private const val DAYS_TO_FETCH = 30L
        private const val DAYS_BEFORE_FETCH = 1
    }

    /**
     * Without a real entry for today, the weight cache is cleared and the data fetched once more.
     * That second list is returned even if today is still missing.
     */
    suspend operator fun invoke(): List<WeightStatistic> {
        val weightStatistics = getWeightData()
        // Every date of the weeks is present (missing ones as stubs), so only a real entry counts.
        if (weightStatistics.none { it.date.isToday() && !it.isStub }) {
            insightRepository.clearWeightStatisticCache()
            return getWeightData()
        }
        return weightStatistics
    }

    private suspend fun getWeightData(): List<WeightStatistic> {
        val nowDateTimeUtc = LocalDateTime.now().toUtc()
        val nowDateUtc = nowDateTimeUtc.toLocalDate()
        val futureDaysToFetch = daysBeforeNextSunday(nowDateUtc)
        val pastDaysToFetch = daysAfterPreviousSunday(nowDateUtc.minusDays(DAYS_TO_FETCH))
        val weightIntervalStartDate = nowDateUtc.plusDays(futureDaysToFetch.size.toLong())
        // Example: on a Wednesday, future holds Thursday to Saturday (3), and now minus 30 is a
        // Monday, so past holds 1. That gives 1+30+1+3 = 35 dates, from a Sunday through a
        // Saturday.
        val totalDaysCount = pastDaysToFetch.size + DAYS_TO_FETCH + DAYS_BEFORE_FETCH + futureDaysToFetch.size
        val weightDates = List(totalDaysCount.toInt()) { weightIntervalStartDate.minusDays(it.toLong()) }.reversed()
        // This is the first date in weightDates, so the fetch covers the whole padded window.
        val startDateForFetch = nowDateUtc.minusDays(DAYS_TO_FETCH + pastDaysToFetch.size)
        val endDateForFetch = nowDateTimeUtc
        val userUnits = environment.getUserUnits()
        val weightStatisticData = getWeightStatisticDataInteractor(
            startDate = startDateForFetch,
            todayDateTime = endDateForFetch
        )

        // For a repeated date, the last entry returned wins, and its weight is then converted from
        // metric to the user's units.
        return weightStatisticData
            .groupBy { it.date }
            .mapValues { it.value.last() }
            .values
            .toList()
            .map { applyUserUnits(it, userUnits) }
            .let { weightStatistics ->
                weightDates.map { date ->
                    weightStatistics.find { it.date == date } ?: WeightStatistic(0f, date, true)
                }
            }
    }

    private fun applyUserUnits(weightStatistic: WeightStatistic, units: Units): WeightStatistic {
        return weightStatistic.copy(weight = UserUtils.convertWeight(weightStatistic.weight.toDouble(), Units.METRIC, units).toFloat())
    }

    private fun daysBeforeNextSunday(start: LocalDate): List<LocalDate> {
        val nextSunday = start.with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
        return generateSequence(start.plusDays(1)) { it.plusDays(1) }
            .takeWhile { it.isBefore(nextSunday) }
            .toList()
    }

    private fun daysAfterPreviousSunday(start: LocalDate): List<LocalDate> {
        // With previousOrSame, a start that is already a Sunday yields an empty list.
        val previousSunday = start.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        return generateSequence(start) { it.minusDays(1) }
            .takeWhile { it.isAfter(previousSunday) }
            .toList()
    }
}
