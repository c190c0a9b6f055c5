/*
 * Applies one start time of day to all fasting plans through a single repository call.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.LocalTime

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.torravel.fitapps_arch.interactor.async.Interactor

class UpdateStartTimeForAllFastingPlansInteractor(
    private val repository: BaseFastingRepository,
) : Interactor<LocalTime, Unit>() {

    /**
     * Overrides execute from the Interactor base class; params is the new start time.
     */
    override suspend fun execute(params: LocalTime) {
        repository.updateStartTimeForAllFastingPlans(params)
    }
}
