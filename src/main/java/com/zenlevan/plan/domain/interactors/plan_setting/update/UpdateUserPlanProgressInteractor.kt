/*
 * Passes a day-progress value unchanged to the repository; unlike the other update interactors, it
 * sends no analytics event.
 */
package com.zenlevan.plan.domain.interactors.plan_setting.update

import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class UpdateUserPlanProgressInteractor @Inject constructor(
    private val planRepository: PlanRepository
) {
    suspend operator fun invoke(daysProgress: Int) {
        planRepository.updateUserPlanProgress(daysProgress)
    }
}
