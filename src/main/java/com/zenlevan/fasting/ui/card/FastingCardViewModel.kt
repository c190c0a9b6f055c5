/*
 * Maps fasting domain data to the fasting card: a flow of the selected plan, and a function that
 * turns a FastingState into a FastingCardState. The flow emits for each plan list the interactor
 * emits, keeping the first plan marked selected.
 */
package com.zenlevan.fasting.ui.card

import com.zenlevan.fasting.utils.extensions.isTomorrowFasting
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.torravel.fitapps_arch.BaseViewModel

class FastingCardViewModel @Inject constructor(
    getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor
) : BaseViewModel() {

    // Emits null when no plan is selected
    val selectedFastingPlan = getAllFastingPlansFlowInteractor()
        .map { plans -> plans.firstOrNull(FastingPlan::isSelected) }

    fun getCurrentFastingCardState(fastingState: FastingState?): FastingCardState? {
        // A missing state yields no card state rather than a default one.
        if (fastingState == null) return null
        return when (fastingState.status) {
            FastingState.FastingStatus.FAST_STARTED -> FastingCardState.FastingStarted
            FastingState.FastingStatus.FAST_COMPLETED -> FastingCardState.FastingCanBeFinished
            FastingState.FastingStatus.EATING -> {
                // Eating splits by the plan's isTomorrowFasting check into tomorrow or today.
                if (fastingState.plan.isTomorrowFasting()) {
                    FastingCardState.EatingTomorrow
                } else {
                    FastingCardState.EatingToday
                }
            }

            else -> FastingCardState.ReadyForFasting
        }
    }
}
