/*
 * Use case that asks the repository to generate water tracker data from one integer parameter,
 * passed through unchanged.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import javax.inject.Inject

class GenerateWaterTrackerDataInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository,
) {
    suspend operator fun invoke(params: Int) = waterTrackerRepository.generateWaterTrackerData(params)
}
