/*
 * Maps each emission of all fasting plans to the result of isEatingWindowForTomorrow on the
 * selected plan, and emits false when no plan is selected.
 */
package com.zenlevan.fasting.domain.interactors

import com.zenlevan.fasting.utils.extensions.isEatingWindowForTomorrow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor

class FastingPlanEndEatingTimeIsForTomorrowInteractor @Inject constructor(
    private val getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor
) {

    operator fun invoke(): Flow<Boolean> {
        return getAllFastingPlansFlowInteractor()
            .map { plans ->
                plans.firstOrNull {
                    // If several plans are selected, only the first in list order counts.
                    it.isSelected
                }
            }
            .map { plan ->
                plan?.isEatingWindowForTomorrow() ?: false
            }
    }
}
