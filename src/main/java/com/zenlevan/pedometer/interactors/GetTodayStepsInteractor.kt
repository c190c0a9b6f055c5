/*
 * Exposes today's step count as a stream of plain integers by unwrapping each daily record that
 * the step tracker flow emits.
 */
package com.zenlevan.pedometer.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor

class GetTodayStepsInteractor @Inject constructor(
    private val getDailyStepsFlowInteractor: GetDailyStepsFlowInteractor
) {

    suspend operator fun invoke() : Flow<Int?> {
        // The upstream flow is fetched once per invoke, but the wrapping flow is cold, so
        // collection starts only when a caller collects.
        val dailyStepsFlow = getDailyStepsFlowInteractor.invoke()
        // Missing daily entries are passed on as null step counts
        return flow {
            dailyStepsFlow.collect { emit(it?.steps) }
        }
    }

}
