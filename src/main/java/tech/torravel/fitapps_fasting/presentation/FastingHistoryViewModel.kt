/*
 * Exposes the stored fasting history as a flow and lets callers delete one entry. Deleting runs
 * the delete interactor inside a coroutine started by BaseViewModel's runCoroutine.
 */
package tech.torravel.fitapps_fasting.presentation

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingHistoryInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.BaseViewModel

class FastingHistoryViewModel(
    getAllFastingHistoryInteractor: GetAllFastingHistoryInteractor,
    private val deleteFastingHistoryInteractor: DeleteFastingHistoryInteractor,
) : BaseViewModel() {
    /**
     * The flow is obtained once, at construction, and is not converted with stateIn. Each
     * collector therefore subscribes to the interactor's flow on its own.
     */
    val fastingHistory: Flow<List<Fasting>> = getAllFastingHistoryInteractor()

    fun deleteFasting(fasting: Fasting): Job =
        runCoroutine {
            deleteFastingHistoryInteractor(fasting)
        }
}
