/*
 * Passes a water goal value unchanged to the repository's sync operation; unlike
 * SetWaterGoalInteractor, it takes no date and only accepts a non-null value.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import javax.inject.Inject

class SyncWaterGoalInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository
) {
    suspend operator fun invoke(waterGoal: Int) {
        waterTrackerRepository.syncWaterGoal(waterGoal)
    }
}
