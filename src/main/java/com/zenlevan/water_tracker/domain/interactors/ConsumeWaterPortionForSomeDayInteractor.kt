/*
 * Use case that records a water portion against a chosen day rather than the current one, passing
 * the amount and date unchanged to the repository.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import java.time.LocalDate
import javax.inject.Inject

class ConsumeWaterPortionForSomeDayInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository,
) {
    suspend operator fun invoke(
        waterValue: Int,
        date: LocalDate,
    ) = waterTrackerRepository.consumeWaterForSomeDay(waterValue, date)
}
