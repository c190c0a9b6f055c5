/*
 * Loads step history for the last seven days up to today and converts each stored record into a
 * Steps model with toSteps.
 */
package com.zenlevan.pedometer.interactors

import com.zenlevan.core.models.Steps
import com.zenlevan.pedometer.util.toSteps
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor

class GetLastWeekPedometerDataInteractor @Inject constructor(
    private val getStepTrackerHistoryFromPeriodInteractor: GetStepTrackerHistoryFromPeriodInteractor,
) {

    suspend operator fun invoke(): List<Steps> {
        // The start is six days before today, so with today as the end the range covers seven
        // dates, e.g. the 4th through the 10th when today is the 10th.
        val startDate = LocalDate.now().minusDays(6L)
        val endDate = LocalDate.now()
        val param = GetStepTrackerHistoryFromPeriodInteractor.Params(startDate, endDate)
        val localHistory = getStepTrackerHistoryFromPeriodInteractor(param)
        return localHistory.map { it.toSteps() }
    }
}
