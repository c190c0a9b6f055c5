/*
 * Reads the current day's step record once and returns it as a domain model, or null when the
 * repository returns nothing.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetDailyStepsInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper,
) : InteractorWithoutParams<DailySteps?>() {

    override suspend fun execute(): DailySteps? {
        // LocalDate.now() uses the system clock and default time zone, so which day counts as
        // today depends on the device settings.
        val today = LocalDate.now()

        val entity = repository.getDailySteps(today)

        return entity?.let { mapper.map(it) }
    }
}
