/*
 * Maps a plan setup request for the repository, requests plan generation, then clears daily tasks
 * and resets plan progress.
 */
package com.zenlevan.plan.domain.interactors.plan_setup

import com.zenlevan.plan.domain.PlanSetupRequestMapper
import com.zenlevan.plan.domain.interactors.plan_progress.ResetPlanProgressInteractor
import com.zenlevan.plan.domain.models.PlanSetupRequest
import com.zenlevan.plan.repository.PlanRepository
import javax.inject.Inject

class SetupPersonalPlanInteractor @Inject constructor(
  private val repository: PlanRepository,
  private val planSetupRequestMapper: PlanSetupRequestMapper,
  private val resetPlanProgressInteractor: ResetPlanProgressInteractor
) {
  suspend operator fun invoke(planSetupRequest: PlanSetupRequest) {
    val planSetupRequestModel = planSetupRequestMapper.map(planSetupRequest)
    repository.generatePlanRequest(planSetupRequestModel)
    // Runs only after the plan request returns; if it throws, existing tasks and progress are left
    // as they were.
    repository.clearDailyTasks()
    resetPlanProgressInteractor(true)
  }
}
