package com.zenlevan.fasting.domain.interactors

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor

class UserHasFinishedFastingGoalFlowInteractor @Inject constructor(
    private val fastingPlanEndEatingTimeIsForTomorrow: FastingPlanEndEatingTimeIsForTomorrowInteractor,
    private val userStartFastingTodayInteractor: UserStartFastingTodayInteractor
) {

    operator fun invoke(): Flow<Boolean> {
        // combine emits nothing until both sources have emitted at least once. After that it
        // recomputes on each new value from either source.
        return fastingPlanEndEatingTimeIsForTomorrow().combine(
            userStartFastingTodayInteractor()
        ) { endEatingTimeIsForTomorrow, userStartFastingToday ->
            // Finished when the selected plan's eating window does not end tomorrow
            // and the user has started fasting today.
            !endEatingTimeIsForTomorrow && userStartFastingToday
        }
    }
}
