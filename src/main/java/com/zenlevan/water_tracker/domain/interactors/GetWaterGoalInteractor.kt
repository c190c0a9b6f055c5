/*
 * Reads the water goal saved for a given date from the repository, returning 0 when no goal record
 * exists for that day.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import java.time.LocalDate
import javax.inject.Inject

class GetWaterGoalInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository
) {
    suspend operator fun invoke(params: LocalDate): Int = waterTrackerRepository.getWaterGoal(params)?.goalValue ?: 0
}
