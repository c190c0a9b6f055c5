/*
 * Exposes the locally stored diets to the UI as a StateFlow and, on creation, fills storage
 * through the sync interactor when nothing is stored yet. The flow is shared in the base class
 * scope, starts on first collection and holds an empty list until then.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans

import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class DietListViewModel @Inject constructor(
    private val getDietsFlowInteractor: GetDietsFlowInteractor,
    private val syncDietsInteractor: SyncDietsInteractor,
) : BaseViewModel() {

    val diets: StateFlow<List<Diet>> = getDietsFlowInteractor()
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    init {
        // Sync diets only when nothing is stored locally yet
        runCoroutine(withProgress = true) {
            // The interactor's flow is read directly here, because the lazily started StateFlow
            // would still report its empty initial value.
            if (getDietsFlowInteractor().first().isEmpty()) {
                syncDietsInteractor()
            }
        }
    }
}
