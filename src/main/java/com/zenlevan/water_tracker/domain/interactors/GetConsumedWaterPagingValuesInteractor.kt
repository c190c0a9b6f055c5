/*
 * Builds a newest-first list of daily water entries for the span between two times. Days with no
 * record get a zero-volume entry carrying that day's goal, and days before the oldest recorded
 * portion are dropped. Records for the span are fetched once and then matched to each generated
 * day.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.domain.model.ConsumedWater

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

class GetConsumedWaterPagingValuesInteractor @Inject constructor(
    private val getConsumedWaterInteractor: GetConsumedWaterInteractor,
    private val getOldestPortionDateTimeInteractor: GetOldestPortionDateTimeInteractor,
    private val getWaterGoalInteractor: GetWaterGoalInteractor,
) {
    suspend operator fun invoke(startTime: LocalDateTime, endTime: LocalDateTime): List<ConsumedWater> {
        val oldestDateTime = getOldestPortionDateTimeInteractor.invoke()
        val consumedWaterMap = mutableMapOf<LocalDate, ConsumedWater>()
        val consumedWaterList =
            getConsumedWaterInteractor(start = startTime, end = endTime)
        // Counts whole 24-hour periods from endTime to startTime, so startTime is the later bound;
        // startTime exactly seven days after endTime gives 7.
        val numberOfDays = ChronoUnit.DAYS.between(endTime, startTime).toInt()

        var currentDay = startTime
        val days = ArrayList<LocalDate>(numberOfDays)
        // Steps backward from startTime's date, so with equal times of day endTime's own date is
        // left out.
        for (i in 0 until numberOfDays) {
            days.add(currentDay.toLocalDate())
            currentDay = currentDay.minusDays(1)
        }

        // No portions recorded yet: show only today's stub entry
        if (oldestDateTime == null) {
            consumedWaterMap[LocalDate.now()] = getStubConsumedWater(LocalDate.now())
            return consumedWaterMap.values.toList()
        }
        // Truncated to midnight so a day counts even if the oldest portion came late in it.
        val oldest = oldestDateTime.toLocalDate().atStartOfDay()

        days.forEach { day ->
            val isAtLimit = oldest.isBefore(day.atStartOfDay()) || oldest.isEqual(day.atStartOfDay())
            // Only days on or after the oldest portion's date enter the map.
            if (isAtLimit) {
                consumedWaterMap[day] =
                    consumedWaterList.firstOrNull {
                        it.date.atStartOfDay() == day.atStartOfDay()
                    } ?: getStubConsumedWater(day)
            }
        }

        // mutableMapOf keeps insertion order, so values come out newest day first.
        return consumedWaterMap.values.toList()
    }

    private suspend fun getStubConsumedWater(date: LocalDate): ConsumedWater {
        return ConsumedWater(
            date = date,
            volume = 0,
            goal = getWaterGoalInteractor(date),
        )
    }
}
