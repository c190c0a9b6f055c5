/*
 * Sets up a personal plan: maps the request to the repository's model, asks the repository to
 * generate the plan, clears the cached streaks, then resets plan progress through the plan module
 * connector.
 */
package com.zenlevan.domain.interactors.plan

import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.workout.domain.PlanSetupRequest
import com.zenlevan.workout.domain.mappers.PlanSetupRequestMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class SetupPersonalPlanInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val planSetupRequestMapper: PlanSetupRequestMapper,
    private val planModuleConnector: PlanModuleConnector,
) {
    suspend operator fun invoke(planSetupRequest: PlanSetupRequest) {
        val requestModel = planSetupRequestMapper.map(planSetupRequest)
        workoutsRepository.generatePlanRequest(requestModel)
        // Runs only after generatePlanRequest returns; if generation throws, the streak cache and
        // plan progress are left unchanged.
        workoutsRepository.clearStreaksCache()
        planModuleConnector.resetPlanProgress(true)
    }
}
