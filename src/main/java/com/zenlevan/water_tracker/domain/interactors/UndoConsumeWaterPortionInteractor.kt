/*
 * Asks the repository to undo consumed water and returns the Int that the repository's undo
 * operation reports.
 */
package com.zenlevan.water_tracker.domain.interactors

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository
import javax.inject.Inject

class UndoConsumeWaterPortionInteractor @Inject constructor(
    private val waterTrackerRepository: WaterTrackerRepository
) {
    suspend operator fun invoke(): Int {
        return waterTrackerRepository.undoConsumedWater()
    }
}
