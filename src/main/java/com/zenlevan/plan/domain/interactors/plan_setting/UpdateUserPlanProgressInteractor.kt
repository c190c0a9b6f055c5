/*
 * Passes the days-progress count unchanged to the plan repository, which does the update; nothing
 * is checked here.
 */
package com.zenlevan.plan.domain.interactors.plan_setting

import com.zenlevan.plan.repository.PlanRepository

import javax.inject.Inject

class UpdateUserPlanProgressInteractor @Inject constructor(
    private val planRepository: PlanRepository
) {

    suspend operator fun invoke(daysProgress: Int) {
        planRepository.updateUserPlanProgress(daysProgress)
    }
}
