/*
 * Writes new fasting data only when it differs from the fasting task in the stored plan settings,
 * then re-sends plan-settings analytics.
 */
package com.zenlevan.plan.domain.interactors.plan_setting.update

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor
import com.zenlevan.plan.domain.interactors.plan_setting.SendUserPlanSettingsAnalyticInteractor
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class UpdateFastingDataInteractor @Inject constructor(
    private val repository: PlanRepository,
    private val sendUserPlanSettingsAnalyticInteractor: SendUserPlanSettingsAnalyticInteractor,
    private val getUserPlanSettingsInteractor: GetUserPlanSettingsInteractor,
) {

    suspend operator fun invoke(fastingDataDomain: FastingDataDomain) {
        val settings = getUserPlanSettingsInteractor()
        val task = settings?.fastingTask
        // Missing settings or task give FastingDataDomain(null, null); a stored task with
        // startHour 20 and hours 16 gives (20, 16), so an equal input returns early.
        val settingsFasting = FastingDataDomain(task?.startHour, task?.hours)
        if (fastingDataDomain == settingsFasting) return
        repository.updateFastingData(fastingDataDomain)
        // Runs only after the update call returns, and is skipped if the update throws.
        sendUserPlanSettingsAnalyticInteractor.invoke()
    }

}
