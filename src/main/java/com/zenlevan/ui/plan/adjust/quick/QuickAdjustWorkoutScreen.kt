/*
 * Shows a quick-adjust editor for one workout schedule and wires it to view models.
 * QuickAdjustWorkoutScreen collects state from a settings view model, a quick-adjust view model
 * and an activity-scoped WorkoutViewModel, then passes plain values and callbacks to
 * QuickAdjustWorkoutScreenContent, which holds no state beyond its bottom sheet. Each edit goes to
 * the settings view model, and every schedule it emits is sent to the quick-adjust view model to
 * decide whether anything changed. Saving runs as a chain: a saved event starts a schedule sync,
 * and the sync-complete event navigates back. Back presses and the close flow leave at once when
 * nothing changed, or show an unsaved-changes dialog otherwise.
 */
package com.zenlevan.ui.plan.adjust.quick

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.core.extensions.launchAndCollect
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.adjust.UnSaveDialog
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType
import com.zenlevan.ui.plan.adjust.settings.screens.EquipmentDialogScreen
import com.zenlevan.ui.plan.adjust.settings.screens.planAdjustSettingsContent
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Entry composable for the screen; the caller supplies the schedule to edit and the navigation
 * callback, and the workout view model defaults to the activity-scoped instance.
 */
@Composable
fun QuickAdjustWorkoutScreen(
    schedule: WorkoutSchedule,
    navigateBack: () -> Unit,
    sourceName: String? = null,
    workoutViewModel: WorkoutViewModel = run {
        // Shared with the hosting activity
        val context = LocalContext.current
        // remember keeps the activity lookup from running on every recomposition; the hard cast
        // throws if the hosting activity is not a ComponentActivity.
        val activity = remember { context.findActivity() as ComponentActivity }
        // Using the activity as the store owner gives an instance that outlives this composable,
        // so the sync and its events are seen by the same object the rest of the activity uses.
        viewModel(
            WorkoutViewModel::class.java,
            viewModelStoreOwner = activity,
            factory = activity.defaultViewModelProviderFactory,
        )
    },
) {
    val settingsViewModel = PlanAdjustSettingsViewModel.inject(schedule, sourceName)
    val quickAdjustViewModel = QuickAdjustWorkoutViewModel.inject(schedule)
    // The Unit key runs this block once while the screen stays in composition; a new schedule
    // argument does not restart these collectors.
    LaunchedEffect(Unit) {
        settingsViewModel.trackScreenLoad()
        // The last link of the save chain: once the shared view model reports the schedule synced,
        // the screen closes.
        workoutViewModel
            .workoutScheduleSynced
            .launchAndCollect(this) { navigateBack() }

        // The middle link: a successful save triggers a sync on the shared view model instead of
        // leaving directly, so the screen stays open until the sync event arrives.
        quickAdjustViewModel
            .scheduleSaved
            .launchAndCollect(this) { workoutViewModel.syncWorkoutSchedule() }
        // This plain collect suspends for the life of the effect, so it must stay after the
        // launchAndCollect calls or they would never start; each emitted schedule feeds the change
        // check behind hasChanging.
        settingsViewModel
            .mutableWorkoutSchedule
            .collect { quickAdjustViewModel.checkScheduleChanged(it) }
    }

    // Read without an initial value, so the flow already holds a current schedule; workoutType
    // below follows whatever this emits.
    val workoutSchedule: WorkoutSchedule by settingsViewModel.mutableWorkoutSchedule.collectAsState()
    val workoutType = workoutSchedule.workoutType
    // Starts as null, which keeps the alert hidden until the first emission.
    val workoutAlert: WorkoutAlertType? by settingsViewModel.workoutAlert.collectAsState(initial = null)
    val switchState: Boolean by settingsViewModel.switchState.collectAsState()
    // Computed once per composition entry, so the list of week days is not rebuilt on
    // recomposition.
    val daysForWeek = remember { LocalDateUtils.daysForWeekByLocal() }
    val selectedDays: List<DayOfWeek> by settingsViewModel.selectedDays.collectAsState()
    val selectedLevel: Int by settingsViewModel.selectedLevel.collectAsState()
    val targetAreas: TargetAreas? by settingsViewModel.targetAreas.collectAsState()
    val selectedBodyPartGroupIds: List<Int> by settingsViewModel.selectedBodyPartGroups.collectAsState()
    val equipmentGroups: List<EquipmentGroupComponent> by settingsViewModel.equipmentGroups.collectAsState()
    val selectedEquipmentGroup: EquipmentGroup? by settingsViewModel
        .selectedEquipmentGroup.collectAsState()

    // An empty body-part list means the whole body is targeted: ids [] give true, ids [3] give
    // false.
    val totalBody = workoutSchedule.bodyPartGroupIds.isEmpty()
    val hasChanged: Boolean by quickAdjustViewModel.hasChanging.collectAsState()
    // Loading while either view model is busy
    val progress: Boolean by combine(
        workoutViewModel.progress,
        quickAdjustViewModel.progress,
    ) { workoutProgress, quickAdjustProgress ->
        workoutProgress || quickAdjustProgress
    }.collectAsState(initial = false)
    // Dialog visibility lives in the view model, so it survives recomposition and is cleared
    // through dismissUnSaveDialog.
    val isShownUnSaveDialog: Boolean by quickAdjustViewModel.showUnSaveDialog.collectAsState()
    // Intercepts every system back press; hasChanged is read at press time, so the choice reflects
    // the latest change check.
    BackHandler(enabled = true) {
        if (hasChanged.not()) {
            navigateBack()
        } else {
            quickAdjustViewModel.showUnSaveDialog()
        }
    }

    // fullScreenProgress covers the content while either the save or the sync is running.
    FitScaffold(
        fullScreenProgress = progress,
    ) {
        // Visibility flags are derived here: difficulty shows only when the type has more than one
        // level (levels 1 hides it, 3 shows it), target areas only when non-null, equipment only
        // when the list is non-empty.
        QuickAdjustWorkoutScreenContent(
            workoutType = workoutType,
            schedule = workoutSchedule,
            switchState = switchState,
            onSwitchChange = settingsViewModel::setSwitchState,
            daysOfWeek = daysForWeek,
            selectedDays = selectedDays,
            onDayClick = settingsViewModel::updateDays,
            workoutAlertVisible = workoutAlert != null,
            workoutAlert = workoutAlert,
            difficultyVisible = workoutType.levels > 1,
            selectedLevel = selectedLevel,
            updateDifficultyLevel = settingsViewModel::updateLevel,
            targetAreas = targetAreas,
            isTargetAreasVisible = targetAreas != null,
            totalBodySelected = totalBody,
            selectedBodyPartGroupIds = selectedBodyPartGroupIds,
            onSelectTotalBody = settingsViewModel::updateTotalBody,
            onSelectBodyPart = settingsViewModel::updateBodyPartGroups,
            equipmentGroups = equipmentGroups,
            selectedEquipmentGroup = selectedEquipmentGroup,
            equipmentIsVisible = equipmentGroups.isNotEmpty(),
            onEquipmentGroupClick = settingsViewModel::updateEquipmentGroup,
            showSaveBtn = hasChanged,
            onApplyChanges = quickAdjustViewModel::applyWorkoutChanges,
            showUnSaveDialog = isShownUnSaveDialog,
            navigateBack = navigateBack,
            onDismissDialog = quickAdjustViewModel::dismissUnSaveDialog,
        )
    }
}

/**
 * Stateless body of the screen; every value and callback comes from the caller, which lets the
 * preview render it with stubs and no view models.
 */
@Composable
fun QuickAdjustWorkoutScreenContent(
    workoutType: WorkoutType,
    schedule: WorkoutSchedule?,
    switchState: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    workoutAlertVisible: Boolean,
    workoutAlert: WorkoutAlertType?,
    difficultyVisible: Boolean,
    selectedLevel: Int,
    updateDifficultyLevel: (Int) -> Unit,
    targetAreas: TargetAreas?,
    isTargetAreasVisible: Boolean,
    totalBodySelected: Boolean,
    selectedBodyPartGroupIds: List<Int>,
    onSelectTotalBody: (Boolean) -> Unit,
    onSelectBodyPart: (BodyPartGroup) -> Unit,
    equipmentGroups: List<EquipmentGroupComponent>,
    selectedEquipmentGroup: EquipmentGroup?,
    equipmentIsVisible: Boolean,
    onEquipmentGroupClick: (id: Int) -> Unit,
    showSaveBtn: Boolean,
    onApplyChanges: (WorkoutSchedule?) -> Unit,
    showUnSaveDialog: Boolean,
    navigateBack: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // The sheet starts hidden and is opened only through onEquipmentGroupInfoClick below.
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Needed because showing the sheet is a suspend call; the scope is tied to this composition,
    // so a pending show is cancelled when the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    // The sheet always describes the selected equipment group; with no selection it shows an empty
    // name, an empty description and no items.
    ModalBottomSheetLayout(
        sheetContent = {
            val name = selectedEquipmentGroup?.name.orEmpty()
            val description = selectedEquipmentGroup?.description.orEmpty()
            val equipments = selectedEquipmentGroup?.equipments.orEmpty()
            EquipmentDialogScreen(
                name = name,
                description = description,
                equipments = equipments
            )
        },
        modifier = Modifier
            .clipToBounds()
            .navigationBarsPadding(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        scrimColor = Color.Black.copy(alpha = 0.3f),
    ) {

        // Positive saves the schedule passed in and so starts the save chain, negative leaves
        // without saving, and dismiss only hides the dialog.
        if (showUnSaveDialog) {
            UnSaveDialog(
                onPositive = { onApplyChanges(schedule) },
                onNegative = navigateBack,
                onDismiss = onDismissDialog,
            )
        }
        Column(
            modifier = Modifier.background(
                color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain
            ),
        ) {
            // The save action hands the current schedule parameter to onApplyChanges, the same
            // call the dialog's positive button makes.
            QuickSetupTopBar(
                showSaveBtn,
                onApplyChanges = { onApplyChanges(schedule) }
            )
            // planAdjustSettingsContent adds its items to this LazyColumn, so all settings rows
            // scroll together under the fixed top bar.
            LazyColumn {
                // settingsVisible is bound to switchState, so turning the switch off hides the
                // settings rows; goalActivity falls back to false when schedule is null, as in the
                // preview.
                planAdjustSettingsContent(
                    workoutName = workoutType.name,
                    workoutTypeColor = Color(workoutType.backgroundColor),
                    switchState = switchState,
                    settingsVisible = switchState,
                    onSwitchChange = onSwitchChange,
                    goalActivity = schedule?.isRequired ?: false,
                    daysOfWeek = daysOfWeek,
                    workoutAlertVisible = workoutAlertVisible,
                    workoutAlert = workoutAlert,
                    difficultyVisible = difficultyVisible,
                    workoutLevels = workoutType.levels,
                    selectedLevel = selectedLevel,
                    updateDifficultyLevel = updateDifficultyLevel,
                    targetAreas = targetAreas,
                    targetAreasVisible = isTargetAreasVisible,
                    totalBodySelected = totalBodySelected,
                    selectedBodyPartGroupIds = selectedBodyPartGroupIds,
                    onSelectTotalBody = onSelectTotalBody,
                    onSelectBodyPart = onSelectBodyPart,
                    equipmentVisible = equipmentIsVisible,
                    equipmentGroups = equipmentGroups,
                    selectedGroupId = selectedEquipmentGroup?.id,
                    onEquipmentGroupClick = onEquipmentGroupClick,
                    onEquipmentGroupInfoClick = { coroutineScope.launch { modalBottomSheetState.show() } },
                    workoutDescription = workoutType.description.orEmpty(),
                    selectedDays = selectedDays,
                    onDayClick = onDayClick,
                )
            }
        }
    }

}

/**
 * Top bar with an empty title and a close icon; the save action appears only while there are
 * unsaved changes.
 */
@Composable
fun QuickSetupTopBar(
    showSaveBtn: Boolean,
    onApplyChanges: () -> Unit,
) {
    // The home button gets only an icon here, so its click behaviour comes from
    // defaultBackButtonProvider.
    TopBar(
        header = "",
        homeButton = defaultBackButtonProvider(
            icon = painterResource(id = common.R.drawable.ic_close),
        ),
        actionButton = if (showSaveBtn) {
            textActionButtonProvider(
                text = stringResource(id = common.R.string.action_save),
                onClick = onApplyChanges
            )
        } else {
            // Passing null leaves the bar with no action button.
            null
        }
    )
}


/**
 * Renders the content with stub values and a null schedule, so it needs no view models or
 * injection.
 */
@Preview
@Composable
private fun QuickAdjustWorkoutScreenPreview() {
    FitTheme {
        QuickAdjustWorkoutScreenContent(
            workoutType = WorkoutType.STUB,
            schedule = null,
            switchState = true,
            onSwitchChange = {},
            daysOfWeek = LocalDateUtils.daysForWeekByLocal(),
            selectedDays = emptyList(),
            onDayClick = {},
            workoutAlertVisible = false,
            workoutAlert = null,
            difficultyVisible = true,
            selectedLevel = 5,
            updateDifficultyLevel = {},
            targetAreas = null,
            isTargetAreasVisible = true,
            totalBodySelected = true,
            selectedBodyPartGroupIds = emptyList(),
            onSelectTotalBody = {},
            onSelectBodyPart = {},
            equipmentGroups = emptyList(),
            selectedEquipmentGroup = null,
            equipmentIsVisible = true,
            onEquipmentGroupClick = {},
            showSaveBtn = false,
            onApplyChanges = {},
            showUnSaveDialog = false,
            navigateBack = {},
            onDismissDialog = {},
        )
    }
}
