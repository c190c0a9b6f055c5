/*
 * Hosts a Compose screen for adjusting a workout schedule. The schedule arrives as JSON under
 * "arg_workout_schedule" with an optional source name. It is decoded when the view model is first
 * built through a Hilt entry point's assisted factory. The composable collects the view model's
 * state flows, derives visibility flags from them and routes each user action back to a view model
 * method. Each schedule the view model emits on resultSchedule is encoded in the same format and
 * posted as a fragment result under "rk_plan_adjust".
 */
package com.zenlevan.ui.plan.adjust.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zenlevan.ui.plan.adjust.settings.screens.PlanAdjustSettingScreenContent
import com.zenlevan.workout.domain.WorkoutSchedule
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.zenlevan.analytics.tracker.FCAnalytics
import javax.inject.Inject

@AndroidEntryPoint
class PlanAdjustSettingFragment : Hilt_PlanAdjustSettingFragment() {

    companion object {

        /**
         * Encodes the schedule with kotlinx JSON so the navigation arguments and the fragment
         * result share one format; the source is stored as null when omitted, and result bundles
         * built here never pass one.
         */
        fun createBundle(schedule: WorkoutSchedule, sourceName: String? = null): Bundle = bundleOf(
            "arg_source" to sourceName,
            "arg_workout_schedule" to Json.encodeToString(schedule)
        )
    }

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * Built by the assisted factory from the navigation arguments that createBundle wrote.
     */
    private val viewModel: PlanAdjustSettingsViewModel by viewModels {
        // Runs only when the fragment's view model store has no instance yet; it throws if the
        // schedule argument is missing (the !! fails) or the JSON does not decode.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EntryPoints
                .get(requireContext().applicationContext, PlanAdjustSettingsViewModel.PlanAdjustSettingsViewModelFactoryEntryPoint::class.java)
                .getPlanAdjustSettingsViewModelFactory()
                .create(
                    schedule = Json.decodeFromString<WorkoutSchedule>(requireArguments().getString("arg_workout_schedule")!!),
                    source = requireArguments().getString("arg_source"),
                ) as T
        }
    }

    @Composable
    override fun ScreenContent() {
        val workoutSetting by viewModel.mutableWorkoutSchedule.collectAsState()
        // Derived from the collected schedule, so the difficulty flag below recomputes whenever
        // the schedule changes.
        val workoutType = workoutSetting.workoutType

        // Starts as null, which keeps the alert hidden until the flow emits one.
        val alert by viewModel.workoutAlert.collectAsState(initial = null)
        val switchState by viewModel.switchState.collectAsState()

        // Computed once on first composition and reused across recompositions.
        val daysForWeekByLocal = remember { viewModel.getDaysForWeekByLocal() }

        val days by viewModel.selectedDays.collectAsState()
        val selectedLevel by viewModel.selectedLevel.collectAsState()
        val targetAreas by viewModel.targetAreas.collectAsState()
        val selectedBodyPartGroups by viewModel.selectedBodyPartGroups.collectAsState()
        val equipmentGroups by viewModel.equipmentGroups.collectAsState()
        val selectedEquipmentGroup by viewModel.selectedEquipmentGroup.collectAsState()
        val infoEquipmentGroup by viewModel.infoEquipmentGroup.collectAsState()

        // An empty list of body part group ids counts as a total body selection.
        val isTotalBody = workoutSetting.bodyPartGroupIds.isEmpty()

        // With a Unit key, the effect starts once when this composable enters composition and is
        // cancelled when it leaves, which also stops the result collector launched in its scope.
        LaunchedEffect(key1 = Unit) {
            trackScreenLoad()

            // Every adjusted schedule is handed back to the caller as a fragment result
            viewModel.resultSchedule.onEach { schedule ->
                currentCoroutineContext().ensureActive()
                // A later emission replaces an earlier pending result under the same key, so the
                // caller receives the latest schedule.
                setFragmentResult(
                    "rk_plan_adjust",
                    createBundle(schedule)
                )
            }.launchIn(this)
        }

        PlanAdjustSettingScreenContent(
            workoutType = workoutType,
            mutableWorkoutSchedule = workoutSetting,
            onBackClick = { findNavController().popBackStack() },
            workoutAlert = alert,
            workoutAlertVisible = alert != null,
            difficultyVisible = workoutType.levels > 1,
            switchState = switchState,
            onSwitchChange = viewModel::setSwitchState,
            daysOfWeek = daysForWeekByLocal,
            selectedDays = days,
            onDayClick = viewModel::updateDays,
            selectedLevel = selectedLevel,
            updateDifficultyLevel = viewModel::updateLevel,
            targetAreas = targetAreas,
            isTargetAreasVisible = targetAreas != null,
            totalBodySelected = isTotalBody,
            selectedBodyPartGroupIds = selectedBodyPartGroups,
            onSelectTotalBody = viewModel::updateTotalBody,
            onSelectBodyPart = viewModel::updateBodyPartGroups,
            equipmentGroups = equipmentGroups,
            selectedEquipmentGroup = selectedEquipmentGroup,
            infoEquipmentGroup = infoEquipmentGroup,
            equipmentIsVisible = equipmentGroups.isNotEmpty(),
            onEquipmentGroupClick = viewModel::updateEquipmentGroup,
            onEquipmentGroupInfoClick = viewModel::updateInfoEquipmentGroup,
        )
    }

    /**
     * Called from the launched effect, so the view model records a load each time the screen
     * content enters composition.
     */
    private fun trackScreenLoad() {
        viewModel.trackScreenLoad()
    }
}
