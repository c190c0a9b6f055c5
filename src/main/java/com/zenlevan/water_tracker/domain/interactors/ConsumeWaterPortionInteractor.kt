/*
 * Internal use case that records a water portion of the given amount, handing it straight to the
 * repository's consumeWater.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import javax.inject.Inject

internal class ConsumeWaterPortionInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository,
) {
    suspend operator fun invoke(params: Int) = waterTrackerRepository.consumeWater(params)

}
