/*
 * Fetches the repository's plan-settings pair and returns only its second part, a map of analytic
 * values.
 */
package com.zenlevan.plan.domain.interactors.plan_setting

import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class GetUserPlanSettingAnalyticDataInteractor @Inject constructor(
    private val planRepository: PlanRepository
) {

    suspend operator fun invoke(): Map<String, Any?> {
        // Any thrown error yields an empty map instead.
        return kotlin.runCatching {
            planRepository.getUserPlanSettings().second
        }.getOrElse { emptyMap() }
    }
}
