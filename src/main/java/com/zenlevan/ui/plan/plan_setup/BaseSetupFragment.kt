/*
 * Hosts the plan setup screen in Compose and connects it to two view models. PlanSetupViewModel is
 * scoped to this fragment and holds the setup and dialog state. WorkoutViewModel is scoped to the
 * activity, so other fragments can share it. A full-screen spinner shows while either model
 * reports progress. When the workout model signals that the schedule was synced, the fragment
 * navigates to the plan screen and shows a success toast.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.main.WorkoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
class BaseSetupFragment : Hilt_BaseSetupFragment() {
    private val viewModel by viewModels<PlanSetupViewModel>()
    private val workoutViewModel by activityViewModels<WorkoutViewModel>()

    @Composable
    override fun ScreenContent() {
        // The result is true while either flag is true; until both flows have emitted, combine
        // yields nothing and the initial false stays.
        val loading by combine(viewModel.progress, workoutViewModel.progress) { items -> items.any { it } }
            .collectAsState(initial = false)
        val dialogState by viewModel.dialogState.collectAsState()
        val sourcePlanSetup = arguments?.getString("arg_source_plan_setup")
        // Keyed on Unit, so this runs once while the composable stays in composition, but every
        // sync emission navigates and toasts again.
        LaunchedEffect(Unit) {
            viewModel.setSourcePlanSetup(sourcePlanSetup)
            launch {
                workoutViewModel.workoutScheduleSynced.collect {
                    // Skips navigation if the effect was cancelled, for example after the
                    // composable left composition.
                    currentCoroutineContext().ensureActive()
                    findNavController().navigateSafe(R.id.action_plan_setup_to_plan)
                    ToastUtils.showSuccess(requireContext(), common.R.string.plan_updated)
                }
            }
        }
        FitScaffold(
            fullScreenProgress = loading,
            backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
        ) {
            // The screen runs the setup steps, the close dialog and the plan generation with this
            // fragment's view models; the sync collector above opens the plan.
            PlanSetupScreen(
                sourcePlan = sourcePlanSetup,
                openPlanScreen = {},
                closeScreen = { findNavController().popBackStack() },
                planSetupViewModel = viewModel,
                workoutViewModel = workoutViewModel,
            )
        }
    }

    private fun closePlanSetup() {
        viewModel.clearPlanSetup()
        findNavController().popBackStack()
    }

    private fun userClickClosePlanSetup() = viewModel.userClickClosePlanSetup()

    private fun dismissClosePlanSetupDialog() = viewModel.dismissDialog()

    /**
     * Starts the sync whose completion the collector in ScreenContent turns into navigation to the
     * plan screen.
     */
    private fun userGeneratedPlan() {
        workoutViewModel.syncWorkoutAfterPlanSetup()
    }
}
