/*
 * Sets the step goal stored for today's date in the repository; the Int parameter is the new goal,
 * and nothing is returned.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository

class UpdateStepGoalInteractor(private val repository: PedometerRepository) :
    Interactor<Int, Unit>() {

    override suspend fun execute(params: Int) {
        val date = LocalDate.now()
        repository.updateStepGoal(date, params)
    }

}
