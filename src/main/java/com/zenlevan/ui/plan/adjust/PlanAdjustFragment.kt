/*
 * Hosts a Compose screen where workout schedules are reordered, edited and saved. Edits to a
 * single schedule come back from the settings screen as a fragment result holding JSON, and are
 * handed to the screen's view model. A successful save starts a schedule sync on the
 * activity-scoped WorkoutViewModel, and when that sync reports completion the fragment pops
 * itself. Busy flags from both view models are merged into one progress flag.
 */
package com.zenlevan.ui.plan.adjust

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingFragment
import com.zenlevan.ui.plan.plan_setup.PlanSetupSource
import com.zenlevan.util.extention.argument
import com.zenlevan.workout.domain.WorkoutSchedule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import com.zenlevan.analytics.tracker.FCAnalytics
import javax.inject.Inject

@AndroidEntryPoint
class PlanAdjustFragment : Hilt_PlanAdjustFragment() {

    internal val viewModel by viewModels<PlanAdjustViewModel>()

    /**
     * Scoped to the host activity, so its sync state and progress are shared with other fragments
     * in that activity.
     */
    internal val workoutViewModel by activityViewModels<WorkoutViewModel>()

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * Nullable even though it has a default, so the screen call falls back to false again.
     */
    private val fromSettings: Boolean? by argument(ARG_FROM_SETTINGS, false)

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so these collectors start once when the content enters composition and
        // are cancelled when it leaves.
        LaunchedEffect(Unit) {
            launch {
                workoutViewModel.workoutScheduleSynced.collect {
                    // Throws if the effect was cancelled, so no back navigation runs after the
                    // screen has left composition.
                    ensureActive()
                    navigateBack()
                }
            }
            trackScreenLoad()
            launch {
                viewModel.planSaved.collect {
                    ensureActive()
                    // Each saved plan starts a sync, and the completion of that sync is what the
                    // collector above turns into navigateBack.
                    workoutViewModel.syncWorkoutSchedule(
                        source = PlanSetupSource.PLAN_ADJUST_SOURCE
                    )
                }
            }
        }
        DisposableEffect(Unit) {
            // The listener is registered only while this content is composed and is removed on
            // dispose. A missing string leaves the schedule unchanged.
            setFragmentResultListener(RK_PLAN_ADJUST) { _, bundle ->
                val schedule = bundle.getString("arg_workout_schedule")
                    ?.let { Json.decodeFromString<WorkoutSchedule>(it) }
                if (schedule != null) {
                    viewModel.updateSchedule(schedule = schedule)
                }
            }
            onDispose { clearFragmentResultListener(RK_PLAN_ADJUST) }
        }
        val uiItems by viewModel.uiItems.collectAsState(emptyList())
        // combine passes both flags as an array, so the spinner shows if either model is busy; for
        // example, false and true gives true.
        val progress by combine(workoutViewModel.progress, viewModel.progress) { progressList ->
            progressList.any { isProgress -> isProgress }
        }.collectAsState(false)
        val hasChange by viewModel.hasChanging.collectAsState(false)
        // The save button needs both an active schedule and a pending change.
        val hasActiveSchedule by viewModel.hasActiveSchedule.collectAsState(true)
        val dialogState by viewModel.dialogState.collectAsState()
        BackHandler(true) {
            // A true result means the view model consumed the back press; a false result pops the
            // screen.
            if (!viewModel.handleBackPressed()) {
                navigateBack()
            }
        }
        val navController = findNavController()
        PlanAdjustScreenContent(
            fromSettings = fromSettings ?: false,
            progress = progress,
            showSaveBtn = hasActiveSchedule && hasChange,
            items = uiItems,
            dialogState = dialogState,
            onApplyChanges = viewModel::uploadSchedule,
            onScheduleClick = ::onWorkoutScheduleClick,
            onItemReordered = viewModel::updatePlanAdjustItems,
            navigateBack = { navController.popBackStack() },
            onDismissDialog = { viewModel.dismissDialog() }
        )
    }

    /**
     * The edited schedule returns through the RK_PLAN_ADJUST result listener.
     */
    internal fun onWorkoutScheduleClick(workoutSchedule: WorkoutSchedule) {
        findNavController().navigateSafe(
            resId = R.id.action_adjust_to_settings,
            args = PlanAdjustSettingFragment.createBundle(
                schedule = workoutSchedule,
                sourceName = PlanAdjustSettingSource.PLAN_ADJUST.key,
            )
        )
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "plan_adjust__screen__load",
            "version" to "A"
        )
    }

    internal fun navigateBack() {
        findNavController().popBackStack()
    }

    companion object {
        const val RK_PLAN_ADJUST = "rk_plan_adjust"
        private const val ARG_FROM_SETTINGS = "arg_from_settings"

        /**
         * Builds the argument that the fromSettings delegate reads back.
         */
        fun createBundle(fromSettings: Boolean) = bundleOf(
            ARG_FROM_SETTINGS to fromSettings,
        )
    }
}
