/*
 * Renders the training plan setup screen and routes its actions. ScreenContent collects the view
 * model's state flows, derives a progress fraction and passes state plus callbacks to
 * TrainingPlanSetupContent inside a scaffold that shows a full-screen progress while loading.
 * Navigation actions go through the fragment's nav controller. Reset actions are forwarded to the
 * view model, whose updated dialog and progress flows then recompose the screen.
 */
package com.zenlevan.ui.plan.plan_setup.setting

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.analytics.trackStartEasyPlanSetup
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.utils.extentions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class TrainingPlanSetupFragment : Hilt_TrainingPlanSetupFragment() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel by viewModels<TrainingPlanSetupViewModel>()

    @Composable
    override fun ScreenContent() {
        val loading by viewModel.progress.collectAsState()
        val planMilestoneDays by viewModel.planMilestoneDays.collectAsState()
        val planProgressDays by viewModel.planProgressDays.collectAsState()
        val userGoalType by viewModel.userGoalType.collectAsState()
        val dialogState by viewModel.dialogState.collectAsState()
        val shouldShowCustomizePlan by viewModel.shouldShowCustomizePlan.collectAsState()
        // Keyed on both day counts, so the fraction is recomputed only when either changes; for
        // example, 6 of 20 days gives 0.3. Because the division is in floating point, a milestone
        // count of zero yields Infinity or NaN rather than an exception.
        val userProgress = remember(planMilestoneDays, planProgressDays) {
            planProgressDays.toFloat() / planMilestoneDays
        }
        FitScaffold(
            fullScreenProgress = loading,
            backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
        ) {
            // The Unit key makes the screen-load event fire once when this content enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) { viewModel.trackScreenLoad() }
            androidx.compose.animation.AnimatedVisibility(
                loading.not(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Arguments are positional, so their order must match TrainingPlanSetupContent's
                // parameter order.
                TrainingPlanSetupContent(
                    userGoalType,
                    planProgressDays,
                    userProgress,
                    dialogState,
                    ::setupNewPlanClicked,
                    ::customizePlanClicked,
                    {}, // this fragment's graph has no change-days destination
                    ::resetPlanProgressClicked,
                    ::resetProgress,
                    ::dismissResetDialog,
                    shouldShowCustomizePlan
                )
            }
        }
    }

    private fun customizePlanClicked() {
        findNavController().navigateSafe(R.id.action_plan_setup_to_plan_adjust)
    }

    private fun setupNewPlanClicked() {
        // The event is tracked before navigating, so it is recorded even if the navigation does
        // not happen.
        analyticsTracker.trackStartEasyPlanSetup(ANALYTICS_SETUP_NEW_PLAN_SOURCE)

        findNavController().navigateSafe(R.id.action_plan_setup_to_base_setup)
    }

    private fun resetPlanProgressClicked() {
        // This only shows the reset dialog; the reset itself runs through resetProgress, which the
        // content receives as a separate callback.
        viewModel.showResetProgressDialog()
    }

    private fun resetProgress() {
        viewModel.resetPlanProgress()
    }

    private fun dismissResetDialog() {
        viewModel.dismissDialog()
    }

    private companion object {
        const val ANALYTICS_SETUP_NEW_PLAN_SOURCE = "plan_settings"
    }
}
