/*
 * Builds the whole step history by using the date of the oldest stored daily-steps entry as the
 * start and today as the end, then asking the period interactor for that range.
 */
package com.zenlevan.pedometer.interactors

import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_step_tracker.domain.interactors.GetOldestDailyStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class GetAllPedometerHistoryInteractor @Inject constructor(
    private val getOldestDailyStepsInteractor: GetOldestDailyStepsInteractor,
    private val getStepTrackerHistoryFromPeriodInteractor: GetStepTrackerHistoryFromPeriodInteractor
) {
    suspend operator fun invoke(): List<DailySteps> {
        // When the oldest lookup yields null, the start falls back to today, so the requested
        // range is just today to today.
        val from = getOldestDailyStepsInteractor()
            ?.date
            ?: LocalDate.now()

        val to = LocalDate.now()

        return getStepTrackerHistoryFromPeriodInteractor(
            GetStepTrackerHistoryFromPeriodInteractor.Params(from, to)
        )
    }
}
