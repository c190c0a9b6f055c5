/*
 * Fetches the oldest daily step record from the repository and converts it to the domain model. It
 * returns null whenever the repository returns null.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetOldestDailyStepsInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper,
) : InteractorWithoutParams<DailySteps?>() {

    override suspend fun execute(): DailySteps? {
        val entity = repository.getOldestDailySteps()

        // The mapper is called only on a non-null entity.
        return entity?.let { mapper.map(it) }
    }
}
