/*
 * Marks the plan with the given id as selected; the repository does the work and nothing is
 * returned.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class SelectFastingPlanInteractor(
    private val repository: BaseFastingRepository,
) {

    suspend operator fun invoke(
        planId: Int,
    ) {
        repository.selectFastingPlan(planId)
    }
}
