/*
 * Gives the screen the list of fasting plans as a StateFlow and lets callers edit a plan or pick
 * one by id. Each write hands its argument to an interactor inside runCoroutine.
 */
package tech.torravel.fitapps_fasting.presentation

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.BaseViewModel

class FastingPlansViewModel(
    getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor,
    private val updateFastingPlanInteractor: UpdateFastingPlanInteractor,
    private val selectFastingPlanInteractor: SelectFastingPlanInteractor,
) : BaseViewModel() {
    /**
     * With SharingStarted.Lazily, the upstream starts at the first subscriber and stays active for
     * the life of scope. Until it emits, value is emptyList(), so an empty list may just mean no
     * data has arrived yet.
     */
    val plans: StateFlow<List<FastingPlan>> = getAllFastingPlansFlowInteractor().stateIn(
        scope = scope,
        started = SharingStarted.Lazily,
        initialValue = emptyList(),
    )

    fun updateFastingPlan(fastingPlan: FastingPlan): Job =
        runCoroutine {
            updateFastingPlanInteractor(fastingPlan)
        }

    /**
     * Unlike updateFastingPlan, this discards the Job runCoroutine returns, so callers can't await
     * or cancel the selection.
     */
    fun selectFastingPlan(id: Int) {
        runCoroutine {
            selectFastingPlanInteractor(id)
        }
    }
}
