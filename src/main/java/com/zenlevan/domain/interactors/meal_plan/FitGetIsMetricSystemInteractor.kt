/*
 * Turns the current-user stream into the meal planner's metric flag, emitting true for each user
 * whose units are METRIC.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.core.models.Units
import com.zenlevan.user.interactors.GetUserFlowInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_meal_planner.domain.interactor.GetIsMetricSystemInteractor

class FitGetIsMetricSystemInteractor @Inject constructor(
    private val getUserFlowInteractor: GetUserFlowInteractor,
) : GetIsMetricSystemInteractor {
    /**
     * Null users are dropped, so nothing emits until a user exists, and any units other than
     * METRIC give false.
     */
    override fun invoke(): Flow<Boolean> = getUserFlowInteractor()
        .filterNotNull()
        .map { it.units == Units.METRIC }
}
