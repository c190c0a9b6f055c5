/*
 * Use case that wipes stored water tracker data by delegating to the repository; being suspend, it
 * must run in a coroutine.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import javax.inject.Inject

class ClearWaterTrackerDataInteractor @Inject constructor(
   private val waterTrackerRepository: WaterTrackerRepository
) {

    suspend operator fun invoke() = waterTrackerRepository.clearData()
}
