/*
 * Writes target weight and step goal together in one repository call, then sends plan-settings
 * analytics only after that write completes.
 */
package com.zenlevan.plan.domain.interactors.plan_setting.update

import com.zenlevan.plan.domain.interactors.plan_setting.SendUserPlanSettingsAnalyticInteractor
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class UpdateUserTargetWeightStepGoalInteractor @Inject constructor(
    private val planRepository: PlanRepository,
    private val sendUserPlanSettingsAnalyticInteractor: SendUserPlanSettingsAnalyticInteractor
) {
    suspend operator fun invoke(
        targetWeightMetric: Double?,
        stepGoal: Int?
    ) {
        // Either value may be null, and both are handed to the repository as given.
        planRepository.updateStepGoalTargetWeight(targetWeightMetric, stepGoal)
        sendUserPlanSettingsAnalyticInteractor.invoke()
    }
}
