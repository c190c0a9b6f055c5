/*
 * Saves plan settings by converting the setup params into a repository request and passing it to
 * setUserPlanSettings.
 */
package com.zenlevan.plan.domain.interactors.plan_setting

import com.zenlevan.plan.domain.models.UserPlanSettingSetupParams
import com.zenlevan.plan.domain.models.toUserPlanSettingsRequest
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class SetUserPlanSettingsInteractor @Inject constructor(
    private val planRepository: PlanRepository,
) {
    suspend operator fun invoke(
        params: UserPlanSettingSetupParams,
    ) {
        // Repository errors are not caught here and propagate to the caller.
        planRepository.setUserPlanSettings(params.toUserPlanSettingsRequest())
    }

}
