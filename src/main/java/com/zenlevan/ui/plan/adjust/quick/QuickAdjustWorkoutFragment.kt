/*
 * Shows a quick-adjust screen for the current workout schedule and saves or discards the user's
 * edits. PlanAdjustSettingsViewModel holds the editable schedule and the option lists.
 * QuickAdjustWorkoutViewModel compares each edit against the saved schedule and does the saving.
 * The activity-scoped WorkoutViewModel then syncs the schedule. The flow runs in order: an edit is
 * checked for changes, the user applies it, the save emits, a sync starts, and the finished sync
 * pops this screen.
 */
package com.zenlevan.ui.plan.adjust.quick

import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.core.LocalDateUtils
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel
import com.zenlevan.ui.plan.plan_setup.PlanSetupSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class QuickAdjustWorkoutFragment : Hilt_QuickAdjustWorkoutFragment() {
    @Inject
    lateinit var analyticsTracker: FCAnalytics
    private val viewModel by viewModels<PlanAdjustSettingsViewModel>()
    private val quickAdjustWorkoutViewModel by viewModels<QuickAdjustWorkoutViewModel>()
    /**
     * Scoped to the activity, so this fragment shares the sync state and progress with the other
     * screens of the same activity.
     */
    private val workoutViewModel by activityViewModels<WorkoutViewModel>()

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so the collectors start once when the content enters composition and are
        // cancelled when it leaves.
        LaunchedEffect(key1 = Unit) {
            trackScreenLoad()
            // Each collector is launched as a child because collect suspends until cancelled. The
            // collect at the end runs in the effect body itself, so it must stay last or the
            // launches below it would never start.
            launch {
                workoutViewModel.workoutScheduleSynced.collect {
                    // Every sync emission closes the screen, whether or not it carries a result.
                    findNavController().popBackStack()
                }
            }
            launch {
                quickAdjustWorkoutViewModel.scheduleSaved.collect {
                    // Tags the sync with the quick-adjust source. The screen only closes after the
                    // sync finishes, not when the save itself ends.
                    workoutViewModel.syncWorkoutSchedule(PlanSetupSource.QUICK_ADJUST_SOURCE)
                }
            }
            viewModel.mutableWorkoutSchedule.collect {
                // Each edited schedule is checked against the saved one, and the result drives
                // hasChanging below.
                quickAdjustWorkoutViewModel.checkScheduleChanged(it)
            }
        }

        val mutableWorkoutSchedule by viewModel.mutableWorkoutSchedule.collectAsState()
        val workoutType = mutableWorkoutSchedule.workoutType
        // Starts as null, which hides the alert until the flow emits a value.
        val workoutAlert by viewModel.workoutAlert.collectAsState(null)
        val canTurnOffSchedule by viewModel.switchState.collectAsState()
        val daysOfWeek = remember { LocalDateUtils.daysForWeekByLocal() }
        val selectedDays by viewModel.selectedDays.collectAsState()
        val selectedLevel by viewModel.selectedLevel.collectAsState()
        val targetAreas by viewModel.targetAreas.collectAsState()
        val selectedBodyPartGroups by viewModel.selectedBodyPartGroups.collectAsState()
        val equipmentGroups by viewModel.equipmentGroups.collectAsState()
        val selectedEquipmentGroup by viewModel.selectedEquipmentGroup.collectAsState()
        // An empty set of body part group ids counts as total body.
        val totalBodySelected = mutableWorkoutSchedule.bodyPartGroupIds.isEmpty()
        val hasChanging by quickAdjustWorkoutViewModel.hasChanging.collectAsState()
        // The full-screen spinner shows while either view model reports progress. For example,
        // false from one and true from the other gives true.
        val inProgress by combine(workoutViewModel.progress, quickAdjustWorkoutViewModel.progress) {
                list ->
            list.any { i -> i }
        }.collectAsState(false)
        val showUnSaveDialog by quickAdjustWorkoutViewModel.showUnSaveDialog.collectAsState()

        // With unsaved edits, back asks for confirmation instead of leaving.
        BackHandler {
            when {
                hasChanging -> quickAdjustWorkoutViewModel.showUnSaveDialog()
                else -> findNavController().popBackStack()
            }
        }

        FitScaffold(
            backgroundColorProvider = {
                MaterialTheme.colors
                val extraColors = LocalExtraColors.current as ExtraColorsImpl
                extraColors.backgroundSecondary
            },
            fullScreenProgress = inProgress,
        ) {
            QuickAdjustWorkoutScreenContent(
                workoutType = workoutType,
                schedule = mutableWorkoutSchedule,
                switchState = canTurnOffSchedule,
                onSwitchChange = viewModel::setSwitchState,
                daysOfWeek = daysOfWeek,
                selectedDays = selectedDays,
                onDayClick = viewModel::updateDays,
                workoutAlertVisible = workoutAlert != null,
                workoutAlert = workoutAlert,
                difficultyVisible = workoutType.levels > 1,
                selectedLevel = selectedLevel,
                updateDifficultyLevel = viewModel::updateLevel,
                targetAreas = targetAreas,
                isTargetAreasVisible = targetAreas != null,
                totalBodySelected = totalBodySelected,
                selectedBodyPartGroupIds = selectedBodyPartGroups,
                onSelectTotalBody = viewModel::updateTotalBody,
                onSelectBodyPart = viewModel::updateBodyPartGroups,
                equipmentGroups = equipmentGroups,
                selectedEquipmentGroup = selectedEquipmentGroup,
                equipmentIsVisible = equipmentGroups.isNotEmpty(),
                onEquipmentGroupClick = viewModel::updateEquipmentGroup,
                showSaveBtn = hasChanging,
                onApplyChanges = quickAdjustWorkoutViewModel::applyWorkoutChanges,
                showUnSaveDialog = showUnSaveDialog,
                navigateBack = { findNavController().popBackStack() },
                onDismissDialog = quickAdjustWorkoutViewModel::dismissUnSaveDialog
            )
        }
    }

    /**
     * Screen-load tracking is handled by the settings view model, not by the injected tracker
     * field.
     */
    private fun trackScreenLoad() {
        viewModel.trackScreenLoad()
    }
}
