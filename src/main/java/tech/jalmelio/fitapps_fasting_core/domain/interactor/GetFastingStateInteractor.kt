/*
 * Streams the fasting state built from the selected plan and the stored fasting start time. If the
 * plans list has no selected plan, it asks the repository to select one by the default window and
 * skips that emission, so states come only from a selected plan. All upstream work runs on the IO
 * dispatcher.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState

class GetFastingStateInteractor(
    private val getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor,
    private val prefs: FastingPreferences,
    private val buildFastingStateInteractor: BuildFastingStateInteractor,
    private val repository: BaseFastingRepository,
    private val defaultPlanFastingWindow: Int,
) {

    /**
     * Emits nothing until params emits once, because combine waits for a first value from each
     * source. Later params emissions rebuild the state from the latest plan and start time, and a
     * state equal to the previous one is dropped.
     */
    operator fun invoke(params: Flow<Unit>): Flow<FastingState> {
        return getAllFastingPlansFlowInteractor()
            .mapNotNull { plans ->
                plans.find { it.isSelected } ?: run {
                    selectDefaultPlan()
                    null
                }
            }
            .combine(params) { plan, _ -> plan } // Trick to ignore the emitted value by the trigger
            .combine(prefs.fastingStartTimeFlow) { plan, fastingStartEpochTime ->
                buildFastingStateInteractor(plan, fastingStartEpochTime)
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
    }

    private suspend fun selectDefaultPlan() {
        repository.selectFastingPlanByWindow(defaultPlanFastingWindow)
    }
}
