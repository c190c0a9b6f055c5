/*
 * Offers a single action that saves a changed fasting plan, passing it to the update interactor
 * inside runCoroutine.
 */
package tech.torravel.fitapps_fasting.presentation

import kotlinx.coroutines.Job
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Holds no state; the update interactor is its only dependency.
 */
class FastingViewModel(
    private val updateFastingPlanInteractor: UpdateFastingPlanInteractor,
) : BaseViewModel() {
    /**
     * Mirrors FastingPlansViewModel.updateFastingPlan; the Job is returned so callers can await or
     * cancel.
     */
    fun updateFastingPlan(fastingPlan: FastingPlan): Job =
        runCoroutine {
            updateFastingPlanInteractor(fastingPlan)
        }
}
