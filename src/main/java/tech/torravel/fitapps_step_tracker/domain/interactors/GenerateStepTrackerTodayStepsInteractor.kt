/*
 * Forwards its integer parameter unchanged to the repository's today-steps generation call. It
 * adds no validation, clamping or other logic of its own.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class GenerateStepTrackerTodayStepsInteractor(
    private val repository: PedometerRepository,
) : Interactor<Int, Unit>() {

    override suspend fun execute(params: Int) {
        repository.generateStepTrackerTodaySteps(params)
    }
}
