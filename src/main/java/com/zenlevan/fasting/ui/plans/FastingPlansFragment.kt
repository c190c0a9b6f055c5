/*
 * Shows the fasting plans screen in Compose and keeps the list and the selected plan in sync with
 * the view model's state flows. Tapping a plan selects it in the view model and shows a success
 * toast with its windows. Editing a plan navigates to the eating-window route with that plan's id.
 * On first composition the screen logs its load and reschedules the start-fasting notification
 * whenever the selected plan is set.
 */
package com.zenlevan.fasting.ui.plans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.navigation.FastingRoutes

import common.R as CommonR

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
class FastingPlansFragment : Hilt_FastingPlansFragment() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics
    @Inject
    lateinit var navigator: FastingNavigator

    internal val viewModel by viewModels<FitFastingPlansViewModel>()

    @Composable
    override fun ScreenContent() {
        val plans by viewModel.plans.collectAsState()
        val selectedPlan by viewModel.selectedPlan.collectAsState()

        // Keyed on Unit, so it runs once per entry into composition; leaving composition cancels
        // it and the child collector.
        LaunchedEffect(Unit) {
            viewModel.trackScreenLoad()
            // Reschedule the start-fasting notification for every selected plan
            val selectedPlans = viewModel.selectedPlan.filterNotNull()
            launch(EmptyCoroutineContext) {
                // Collecting a StateFlow never ends on its own, so this runs until cancelled. It
                // fires for the first non-null plan and then for each distinct change.
                selectedPlans.collect { _: FastingPlan ->
                    coroutineContext.ensureActive()
                    viewModel.scheduleStartFastingNotification()
                }
            }
        }

        FastingPlansScreenContent(
            plans,
            selectedPlan,
            ::onItemSelect,
            ::onItemEditClicked
        )
    }

    fun onItemSelect(planId: Int) {
        viewModel.selectFastingPlan(planId)
        // Runs after selection; an id missing from the list shows no toast.
        showMessage(planId)
    }

    fun onItemEditClicked(planId: Int) {
        // Unknown ids return without navigating.
        val plan = viewModel.plans.value.find { it.id == planId } ?: return
        FastingRoutes.EatingWindow.navigate(findNavController(), plan.id)
    }

    private fun showMessage(planId: Int) {
        val plan = viewModel.plans.value.find { it.id == planId } ?: return
        val message = getString(
            CommonR.string.toast_fast_plan_changed,
            "${plan.fastingWindow}:${plan.eatingWindow}"
        )
        ToastUtils.showSuccess(requireContext(), message)
    }
}
