/*
 * Deletes all stored step history through one suspending repository call and takes no parameters.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class ClearAllStepTrackerHistoryInteractor(
    private val repository: PedometerRepository,
) {
    suspend operator fun invoke() {
        repository.clearAll()
    }
}
