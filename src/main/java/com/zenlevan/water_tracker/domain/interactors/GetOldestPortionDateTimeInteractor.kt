/*
 * Fetches once, from a coroutine, the consume date-time of the oldest stored water portion, or
 * null when none exists.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository

import java.time.LocalDateTime

import javax.inject.Inject

class GetOldestPortionDateTimeInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository,
) {
    suspend operator fun invoke(): LocalDateTime? {
        return waterTrackerRepository.getOldestConsumedWaterPortion()?.consumeDateTime
    }
}
