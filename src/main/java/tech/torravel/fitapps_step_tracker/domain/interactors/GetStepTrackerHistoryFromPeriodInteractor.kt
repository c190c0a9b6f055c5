/*
 * Loads the daily step records between two dates and converts the whole list to domain models in a
 * single mapper call.
 */
package tech.torravel.fitapps_step_tracker.domain.interactors

import java.time.LocalDate
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetStepTrackerHistoryFromPeriodInteractor(
    private val repository: PedometerRepository,
    private val mapper: DailyStepsMapper,
) : Interactor<GetStepTrackerHistoryFromPeriodInteractor.Params, List<DailySteps>>() {

    override suspend fun execute(params: Params): List<DailySteps> {
        // Both dates go through unchanged. The repository decides whether the bounds are inclusive
        // and what happens when startDate is after endDate.
        val dailySteps = repository.getDailyStepsFromPeriod(params.startDate, params.endDate)
        return mapper.map(dailySteps)
    }

    /**
     * This class only holds the period bounds. It is not a data class, so two instances with equal
     * dates are not equal.
     */
    class Params(
        val startDate: LocalDate,
        val endDate: LocalDate,
    )
}
