/*
 * Exposes the fasting plans and the currently selected plan as StateFlows for a plans screen, and
 * handles plan selection, fasting-data updates and analytics. Both flows call the plans interactor
 * separately and start lazily in the view model's scope. Selecting a plan first runs the selection
 * interactor, then logs an event looked up in the cached plans list.
 */
package com.zenlevan.fasting.ui.plans

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.fasting.domain.interactors.GetFastingDataDomainInteractor
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.BaseViewModel

internal class FitFastingPlansViewModel @Inject constructor(
    getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor,
    private val fastingModuleEnvironment: FastingModuleEnvironment,
    private val getFastingDataDomainInteractor: GetFastingDataDomainInteractor,
    private val selectFastingPlanInteractor: SelectFastingPlanInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Null until the first emission, and also when no plan has isSelected; if several are flagged,
     * the first in list order wins.
     */
    val selectedPlan: StateFlow<FastingPlan?> =
        getAllFastingPlansFlowInteractor()
            .map { plans ->
                plans.firstOrNull { it.isSelected }
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Lazily,
                initialValue = null,
            )

    /**
     * Lazily means this stays an empty list until something collects it.
     */
    val plans = getAllFastingPlansFlowInteractor().stateIn(
        scope = scope,
        started = SharingStarted.Lazily,
        initialValue = listOf(),
    )

    fun scheduleStartFastingNotification() {
        runCoroutine {
            getFastingDataDomainInteractor().let { fastingModuleEnvironment.updateFastingData(it) }
        }
    }

    fun selectFastingPlan(id: Int) {
        runCoroutine {
            selectFastingPlanInteractor(id)
            // Runs only after the selection call returns, in the same coroutine.
            trackPlanSelected(id)
        }
    }

    private fun trackPlanSelected(planId: Int) {
        // Returns without tracking when the id is absent, e.g. while plans still holds its empty
        // initial list.
        val fastingPlan = plans.value.find { it.id == planId } ?: return

        analyticsTracker.trackEvent(
            event = "fasting_plans__plan__click",
            "fasting_hours" to fastingPlan.fastingWindow
        )
    }

    fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "fasting_plans__screen__load",
            "version" to "DEFAULT"
        )
    }
}
