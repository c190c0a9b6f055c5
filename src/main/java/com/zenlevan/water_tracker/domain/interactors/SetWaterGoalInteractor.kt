/*
 * Saves a water goal for one date through the repository.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import java.time.LocalDate
import javax.inject.Inject

class SetWaterGoalInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository
) {
    suspend operator fun invoke(date: LocalDate, goalValue: Int?) {
        // A null goal is ignored, so no repository call is made and whatever goal is stored for
        // that date stays unchanged.
        goalValue?.let { waterTrackerRepository.setWaterGoal(date, it) }
    }
}
