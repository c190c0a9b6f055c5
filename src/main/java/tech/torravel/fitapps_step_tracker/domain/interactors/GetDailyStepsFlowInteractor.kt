/*
 * Exposes the step record for the current day as a Flow and converts each entity the repository
 * emits into the domain model through the mapper.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetDailyStepsFlowInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper,
) : InteractorWithoutParams<Flow<DailySteps?>>() {

    override suspend fun execute(): Flow<DailySteps?> {
        // The date is read once, when execute runs, so the returned Flow stays tied to that day
        // even if collection continues past midnight.
        val today = LocalDate.now()

        // A null entity is emitted downstream as null and never reaches the mapper.
        return repository.getDailyStepsFlow(today).map { entity ->
            entity?.let { mapper.map(it) }
        }
    }
}
