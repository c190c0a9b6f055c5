/*
 * Adds newly counted steps and their height-derived distance to the repository's record for today,
 * returning the repository's Boolean result.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class IncrementStepsInteractor(private val repository: PedometerRepository) :
    Interactor<IncrementStepsInteractor.Params, Boolean>() {

    override suspend fun execute(params: Params): Boolean {
        // Today is taken from the system clock when execute runs, not when the steps were counted.
        val date = LocalDate.now()
        val distance = ConvertUtils.stepsToMeters(params.newSteps, params.userHeight)

        return repository.increaseStepsAndDistance(
            date, params.newSteps, distance
        )
    }

    class Params(val newSteps: Int, val userHeight: Double)
}
