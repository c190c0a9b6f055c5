/*
 * Turns the repository's portion-and-goal rows for a time range into one summary per calendar day,
 * newest day first.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import java.time.LocalDateTime
import javax.inject.Inject

class GetConsumedWaterInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository,
) {
    suspend operator fun invoke(
        start: LocalDateTime,
        end: LocalDateTime,
    ): List<ConsumedWater> {
        val temp = waterTrackerRepository.getConsumedWaterPortions(start, end)
        // Days are keyed by consumption date, volume is the sum of that day's portions, and the
        // goal is taken from the first portion, so portions tied to different goals on one day use
        // the first; e.g. 200 and 300 with goal 2000 give volume 500, goal 2000. Days without
        // portions do not appear.
        return temp.groupBy { projection ->
            projection.portion.consumeDateTime.toLocalDate()
        }.map { (date, portions) ->
            ConsumedWater(
                date = date,
                volume = portions.sumOf { it.portion.value },
                goal = portions.first().goal.goalValue
            )
        }.sortedByDescending { it.date }
    }
}
