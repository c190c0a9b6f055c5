/*
 * Builds the plan-adjust settings screen. A stateful entry composable gets a view model for the
 * given schedule and source name, collects its state flows, and passes the values, along with the
 * view model's method references, to a stateless content composable. The content composable puts a
 * modal bottom sheet inside a scaffold, with a collapsing-toolbar lazy list behind the sheet. The
 * list items come from planAdjustSettingsContent, and the sheet shows the details of the equipment
 * group held as the info group. Finished schedules come back through the view model's
 * resultSchedule and are passed on to onSetResult.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType

import java.time.DayOfWeek

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Stateful entry point: the only place here that reads the view model. It derives visibility flags
 * from the collected state so the content composable gets plain values and callbacks.
 */
@Composable
internal fun PlanAdjustSettingScreen(
    schedule: WorkoutSchedule,
    sourceName: String?,
    navigateBack: () -> Unit,
    onSetResult: (WorkoutSchedule) -> Unit
) {
    // The incoming schedule and sourceName go to the view model's inject factory. Every flow
    // collected below is read from the instance it returns.
    val viewModel: PlanAdjustSettingsViewModel = PlanAdjustSettingsViewModel.inject(schedule, sourceName)

    val workoutSchedule by viewModel.mutableWorkoutSchedule.collectAsState()
    val workoutType = workoutSchedule.workoutType
    // The initial value is null, so no alert is shown until the flow emits. A null alert also
    // makes workoutAlertVisible false further down.
    val workoutAlert by viewModel.workoutAlert.collectAsState(initial = null)
    val isChecked by viewModel.switchState.collectAsState()
    // remember has no keys, so the day list is computed once and reused on every recomposition
    // while the screen stays in composition.
    val daysOfWeek = remember { viewModel.getDaysForWeekByLocal() }
    val selectedDays by viewModel.selectedDays.collectAsState()
    val selectedLevel by viewModel.selectedLevel.collectAsState()
    val targetAreas by viewModel.targetAreas.collectAsState()
    val selectedBodyPartGroups by viewModel.selectedBodyPartGroups.collectAsState()
    val equipmentGroups by viewModel.equipmentGroups.collectAsState()
    val selectedEquipmentGroup by viewModel.selectedEquipmentGroup.collectAsState()
    val infoEquipmentGroup by viewModel.infoEquipmentGroup.collectAsState()
    // An empty bodyPartGroupIds list counts as a whole-body selection. For example, ids [] give
    // true and ids [2, 5] give false. The value is read from the collected schedule, not from the
    // selectedBodyPartGroups flow.
    val totalBodySelected = workoutSchedule.bodyPartGroupIds.isEmpty()

    // The Unit key makes this effect run once when the screen enters composition, and its
    // coroutine is cancelled when the screen leaves. The screen-load event is tracked before
    // result collection begins. Collection runs in a child coroutine, so its endless collect does
    // not hold up the effect body.
    LaunchedEffect(key1 = Unit) {
        viewModel.trackScreenLoad()
        launch {
            viewModel.resultSchedule.collect {
                // If the effect scope has already been cancelled, this throws
                // CancellationException, so a result that arrives while the screen is leaving is
                // not passed to onSetResult.
                currentCoroutineContext().ensureActive()
                onSetResult(it)
            }
        }
    }

    // The difficulty section shows only when there is more than one level: levels = 1 hides it and
    // levels = 3 shows it. The equipment section needs a non-empty list, and the target areas
    // section needs a non-null value.
    PlanAdjustSettingScreenContent(
        workoutType = workoutType,
        mutableWorkoutSchedule = workoutSchedule,
        onBackClick = navigateBack,
        workoutAlert = workoutAlert,
        workoutAlertVisible = workoutAlert != null,
        difficultyVisible = workoutType.levels > 1,
        switchState = isChecked,
        onSwitchChange = viewModel::setSwitchState,
        daysOfWeek = daysOfWeek,
        selectedDays = selectedDays,
        onDayClick = viewModel::updateDays,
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
        infoEquipmentGroup = infoEquipmentGroup,
        equipmentIsVisible = equipmentGroups.isNotEmpty(),
        onEquipmentGroupClick = viewModel::updateEquipmentGroup,
        onEquipmentGroupInfoClick = viewModel::updateInfoEquipmentGroup
    )
}

/**
 * Stateless layout. Every value and callback arrives as a parameter, which is what lets the
 * preview below render it with stubs and no-op lambdas.
 */
@Composable
internal fun PlanAdjustSettingScreenContent(
    workoutType: WorkoutType,
    mutableWorkoutSchedule: WorkoutSchedule,
    onBackClick: () -> Unit,
    workoutAlert: WorkoutAlertType?,
    workoutAlertVisible: Boolean,
    difficultyVisible: Boolean,
    switchState: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    daysOfWeek: List<DayOfWeek>,
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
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
    infoEquipmentGroup: EquipmentGroup?,
    equipmentIsVisible: Boolean,
    onEquipmentGroupClick: (Int) -> Unit,
    onEquipmentGroupInfoClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) = FitScaffold(
    modifier.fillMaxSize(),
    false,
    backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
) {
    // Inset sizes come in pixels for the current density and are turned into dp, so the header and
    // the list clear the system bars.
    val statusPadding = WindowInsets.statusBars.getTop(LocalDensity.current).toDp()
    val navigationPadding = WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
    // The list ends 90dp above the navigation bar inset. For example, a 24dp navigation bar gives
    // 114dp of bottom padding.
    val bottomPadding = navigationPadding + 90.dp
    // The header collapses from 260dp down to 48dp, each measured below the status bar. With a
    // 24dp status bar the range is 72dp to 284dp.
    val maxHeaderHeight = 260.dp + statusPadding
    val minHeaderHeight = 48.dp + statusPadding

    var collapseProgress by remember { mutableStateOf(0f) }
    // The sheet starts hidden. In this file the only call that opens it is the equipment info
    // click handler.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    val coroutineScope = rememberCoroutineScope()

    // clipToBounds keeps the sheet and scrim inside this layout, and navigationBarsPadding keeps
    // them above the navigation bar.
    ModalBottomSheetLayout(
        modifier = Modifier
            .clipToBounds()
            .navigationBarsPadding(),
        sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        ),
        sheetContent = {
            EquipmentDialogScreen(
                name = infoEquipmentGroup?.name ?: "",
                description = infoEquipmentGroup?.description ?: "",
                equipments = infoEquipmentGroup?.equipments ?: emptyList()
            )
        },
        sheetBackgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        scrimColor = Color.Black.copy(alpha = .3f),
        sheetState = bottomSheetState
    ) {
        // The toolbar gets the collapse progress from the lazy column on each frame and hands it
        // to PlanAdjustSettingsToolbar to drive the header animation. A missing preview image
        // becomes an empty model.
        CollapsingToolbarLazyColumn(
            toolbarMinHeight = minHeaderHeight,
            toolbarMaxHeight = maxHeaderHeight,
            toolBarContent = { progress ->
                collapseProgress = progress
                PlanAdjustSettingsToolbar(
                    workoutImageModel = workoutType.preview.orEmpty(),
                    progress = progress,
                    onBackClick = onBackClick,
                    modifier = Modifier.fillMaxSize()
                )
            },
            modifier = Modifier
                .fillMaxSize()
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMain),
            contentPadding = PaddingValues(bottom = bottomPadding),
        ) {
            // Arguments are positional, so their order must match the parameter order of
            // planAdjustSettingsContent. switchState fills two separate parameters.
            // selectedEquipmentGroup?.id is null when no group is selected.
            planAdjustSettingsContent(
                workoutType.name,
                Color(workoutType.backgroundColor),
                switchState,
                switchState,
                onSwitchChange,
                mutableWorkoutSchedule.isRequired,
                daysOfWeek,
                selectedDays,
                onDayClick,
                workoutAlert,
                workoutAlertVisible,
                difficultyVisible,
                workoutType.levels,
                selectedLevel,
                updateDifficultyLevel,
                targetAreas,
                isTargetAreasVisible,
                totalBodySelected,
                selectedBodyPartGroupIds,
                onSelectTotalBody,
                onSelectBodyPart,
                equipmentIsVisible,
                equipmentGroups,
                selectedEquipmentGroup?.id,
                onEquipmentGroupClick,
                { groupId ->
                    onEquipmentGroupInfoClick(groupId)
                    // The info group is updated in the view model first, and the sheet opens
                    // afterwards. Because show() is a suspending animation, it runs in the
                    // remembered coroutine scope rather than directly in the click callback. The
                    // sheet picks up the new group on the next recomposition.
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                },
                workoutType.description
            )
        }
    }
}

/**
 * Design-time preview using stub domain objects and no-op callbacks. The equipment list goes
 * through the real component mapper. infoEquipmentGroup is null, so the hidden sheet would show
 * empty fields.
 */
@Preview
@Composable
private fun Preview() {
    // The content casts LocalExtraColors.current to ExtraColorsImpl, so the preview renders it
    // inside FitTheme, the same theme wrapper the app's screens use here.
    FitTheme {
        PlanAdjustSettingScreenContent(
            workoutType = WorkoutType.STUB,
            workoutAlert = WorkoutAlertType.AtLeastAlert(min = 3),
            workoutAlertVisible = true,
            difficultyVisible = true,
            switchState = false,
            daysOfWeek = listOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY),
            selectedDays = listOf(DayOfWeek.MONDAY, DayOfWeek.THURSDAY),
            selectedLevel = 1,
            totalBodySelected = true,
            isTargetAreasVisible = true,
            targetAreas = TargetAreas.STUB,
            selectedBodyPartGroupIds = emptyList(),
            mutableWorkoutSchedule = WorkoutSchedule.STUB,
            onBackClick = {},
            onSwitchChange = {},
            onDayClick = {},
            updateDifficultyLevel = {},
            modifier = Modifier,
            onSelectTotalBody = {},
            onSelectBodyPart = {},
            equipmentGroups = EquipmentGroupComponentMapper().map(listOf(EquipmentGroup.STUB)),
            selectedEquipmentGroup = EquipmentGroup.STUB,
            infoEquipmentGroup = null,
            equipmentIsVisible = true,
            onEquipmentGroupClick = {},
            onEquipmentGroupInfoClick = {}
        )
    }
}
