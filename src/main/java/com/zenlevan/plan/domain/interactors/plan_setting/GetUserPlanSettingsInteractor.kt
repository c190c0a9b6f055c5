/*
 * Loads the user's plan settings from the repository and converts the first element of the
 * returned pair into a UserPlanSettings model.
 */
package com.zenlevan.plan.domain.interactors.plan_setting

import com.zenlevan.plan.domain.models.UserPlanSettings
import com.zenlevan.plan.domain.models.toUserPlanSettings
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class GetUserPlanSettingsInteractor @Inject constructor(
    private val planRepository: PlanRepository,
) {
    suspend operator fun invoke(): UserPlanSettings? {
        // Returns null if either the fetch or the conversion throws.
        return kotlin.runCatching {
            planRepository.getUserPlanSettings().first.toUserPlanSettings()
        }.getOrNull()
    }
}
