/*
 * Returns the plan's target weight converted into the user's units, or null if there is no user or
 * no target.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.UserUtils
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.user.interactors.GetUserInteractor
import javax.inject.Inject

class GetTargetWeightByUserUnitsInteractor @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val planModuleConnector: PlanModuleConnector
) {

    suspend operator fun invoke(): Double? {
        val units = getUserInteractor()?.units ?: return null
        // The stored target is treated as metric. A missing plan, weight task or target returns
        // null before any conversion happens.
        val target = planModuleConnector.getUserPlanSettings()?.weightTrackerTask?.target ?: return null
        return UserUtils.convertWeight(
            value = target,
            fromUnits = Units.METRIC,
            toUnits = units
        )
    }

}
