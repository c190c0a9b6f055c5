/*
 * Drives a multi-step plan setup wizard in which each step is a route held on a saveable back
 * stack, and the last route picks which step screen is shown. The step screens report choices to
 * PlanSetupViewModel, which emits the next route on its destination flow, and this composable
 * pushes that route onto the stack. Info clicks first record the item in the view model and then
 * show the bottom sheet, whose content follows destinationModal. When the view model signals a new
 * plan, the activity-scoped WorkoutViewModel syncs the schedule, and each sync event calls
 * openPlanScreen. Back presses close the sheet first, then pop steps, and on the first step they
 * ask the view model to confirm closing.
 */
package com.zenlevan.ui.plan.plan_setup

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.dialog.TwoButtonsDialog
import com.zenlevan.components.product.widgets.PlanSetupTopBar
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.adjust.settings.screens.EquipmentDialogScreen
import com.zenlevan.ui.plan.plan_setup.body_parts.BodyPartsScreen
import com.zenlevan.ui.plan.plan_setup.days.DaysScreen
import com.zenlevan.ui.plan.plan_setup.equipment.EquipmentScreen
import com.zenlevan.ui.plan.plan_setup.extra.ExtraScreen
import com.zenlevan.ui.plan.plan_setup.fitness_level.FitnessLevelScreen
import com.zenlevan.ui.plan.plan_setup.goal.WhatYourGoalScreen
import com.zenlevan.ui.plan.plan_setup.info.InfoModalScreen
import com.zenlevan.ui.plan.plan_setup.recommended.RecommendedActivityScreen
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Hosts the whole setup flow; sourcePlan is passed to the view model once on entry, openPlanScreen
 * runs on each schedule sync, and closeScreen runs only after the user confirms the discard
 * dialog.
 */
@Composable
fun PlanSetupScreen(
    sourcePlan: String?,
    openPlanScreen: () -> Unit,
    closeScreen: () -> Unit,
    planSetupViewModel: PlanSetupViewModel = hiltViewModel(),
    // Shared with the hosting activity
    workoutViewModel: WorkoutViewModel = run {
        // The default WorkoutViewModel is taken from the hosting ComponentActivity's store rather
        // than this destination's, so this screen and the activity use the same instance and its
        // sync events reach both.
        val context = LocalContext.current
        val activity = remember { context.findActivity() as ComponentActivity }
        viewModel(viewModelStoreOwner = activity, factory = activity.defaultViewModelProviderFactory)
    },
) {

    // The full-screen spinner shows while either view model reports progress; for example, false
    // from setup and true from workout gives true. Both flows are combined, and until both have
    // emitted, the value stays at the initial false.
    val progress = combine(
        planSetupViewModel.progress,
        workoutViewModel.progress,
    ) { progresses -> progresses.any { it } }
        .collectAsState(initial = false)

    val dialogState by planSetupViewModel.dialogState.collectAsState()
    val destinationModal by planSetupViewModel.destinationModal.collectAsState()
    val infoEquipmentGroup by planSetupViewModel.infoEquipmentGroup.collectAsState()
    val infoWorkoutActivity by planSetupViewModel.infoWorkoutActivity.collectAsState()
    val shouldShowAdditionalActivities by planSetupViewModel.shouldShowAdditionalActivities.collectAsState()

    // Keyed on Unit, so this runs once per entry into composition. The source plan is set before
    // the sync collector starts, and every later emission of workoutScheduleSynced navigates to
    // the plan screen.
    LaunchedEffect(Unit) {
        planSetupViewModel.setSourcePlanSetup(sourcePlan)
        launch {
            workoutViewModel.workoutScheduleSynced.collect {
                openPlanScreen()
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and is opened only by the info click handlers below.
    val modalSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    // Starts with Goal and survives process death through PlanSetupRoutes.Saver. The code here
    // only appends routes and removes one only while more than one remains, so backStack.last()
    // always has an element.
    val backStack = rememberSaveable(
        saver = PlanSetupRoutes.Saver,
        init = { mutableStateListOf<PlanSetupRoutes>(PlanSetupRoutes.Goal) }
    )
    // derivedStateOf makes currentScreen change only when the last entry changes, so pushes and
    // pops drive the Crossfade below.
    val currentScreen by remember { derivedStateOf { backStack.last() } }

    // Order matters: an open sheet takes the back press before any navigation. On the first step,
    // back does not leave directly but goes through userClickClosePlanSetup, which can raise the
    // discard dialog. Otherwise it pops one step.
    BackHandler { when {
        modalSheetState.isVisible -> coroutineScope.launch { modalSheetState.hide() }
        backStack.size == 1 -> planSetupViewModel.userClickClosePlanSetup()
        else -> backStack.removeAt(backStack.lastIndex)
    }}

    // Both collectors are launched before the hide call, and launch does not suspend, so the sheet
    // is hidden right away on entry while destinations and plan-generated events keep being
    // handled for as long as this effect lives.
    LaunchedEffect(Unit) {
        launch {
            planSetupViewModel.destination.collect {
                // Each destination is appended, never deduplicated, so an emitted route equal to
                // the current one would stack twice and need two back presses.
                backStack += it
            }
        }
        launch {
            // A newly generated plan triggers a workout sync, and the resulting
            // workoutScheduleSynced event is what calls openPlanScreen in the first effect.
            planSetupViewModel.userGeneratedNewPlan.collect {
                workoutViewModel.syncWorkoutAfterPlanSetup()
            }
        }
        modalSheetState.hide()
    }

    // The scaffold owns the full-screen progress overlay, so step screens do not need their own
    // loading state.
    FitScaffold (
        fullScreenProgress = progress.value,
        backgroundColorProvider = { MaterialTheme.colors.background },
        content = {
            ModalBottomSheetLayout(
                sheetContent = {
                    when (destinationModal) {
                        // The sheet body follows destinationModal, which the view model sets in
                        // its info click handlers before the sheet is shown.
                        ModalDialogRoutes.InfoModal -> InfoModalScreen(
                            model = infoWorkoutActivity,
                            bottomSheetState = modalSheetState
                        )
                        // With no group recorded yet, the dialog gets empty text and an empty list
                        // instead of failing on null.
                        ModalDialogRoutes.EquipmentModal -> EquipmentDialogScreen(
                            name = infoEquipmentGroup?.name ?: "",
                            description = infoEquipmentGroup?.description ?: "",
                            equipments = infoEquipmentGroup?.equipments ?: emptyList()
                        )
                    }
                },
                sheetState = modalSheetState,
                sheetShape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                scrimColor = Color.Black.copy(alpha = 0.3f),
                modifier = Modifier.clipToBounds(),
                content = {
                    Box(Modifier.fillMaxWidth()) {
                        // The dialog is drawn as long as the view model holds CLOSE_PLAN_SETUP.
                        // Confirming clears the setup state before closing the screen. Both "no"
                        // and dismissal only reset the dialog state and leave the back stack
                        // untouched.
                        if (dialogState == ClosePlanSetupDialogState.CLOSE_PLAN_SETUP) {
                            ClosePlanSetupDialog(
                                onPositive = {
                                    planSetupViewModel.clearPlanSetup()
                                    closeScreen()
                                },
                                onNegative = planSetupViewModel::dismissDialog,
                                onDismiss = planSetupViewModel::dismissDialog
                            )
                        }

                        // The top bar shows back only when a step can be popped, matching the
                        // BackHandler rule above.
                        Box(Modifier) {
                            AppTopBar(
                                canGoBack = backStack.size > 1,
                                closePlanClicked = planSetupViewModel::userClickClosePlanSetup,
                            )
                        }

                        // The 75 dp top padding leaves room for the top bar drawn in the same Box.
                        // Switching steps fades over 300 ms.
                        Crossfade(
                            targetState = currentScreen,
                            modifier = Modifier.padding(top = 75.dp),
                            animationSpec = tween(300),
                            label = "PlanSetupScreen",
                        ) { screen -> when (screen) {
                            // Each info handler records the item in the view model first and then
                            // shows the sheet, so the sheet content is already set when it
                            // appears. Each screen reports its continue click to the view model,
                            // which emits the next route.
                            PlanSetupRoutes.Goal -> WhatYourGoalScreen(
                                goalItemsFlow = planSetupViewModel.goalItemModels.collectAsState(),
                                selectedGoalItemIdFlow = planSetupViewModel.selectedGoalItemId.collectAsState(),
                                onSelectGoalItem = planSetupViewModel::onSelectGoalItem,
                                onContinueClick = planSetupViewModel::goalContinueClicked,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad,
                                onItemInfoClicked = { workoutActivity ->
                                    planSetupViewModel.infoModalScreenClicked(workoutActivity)
                                    coroutineScope.launch { modalSheetState.show() }
                                }
                            )
                            // Like the goal step, an info click records the recommended item and
                            // then opens the sheet.
                            PlanSetupRoutes.RecommendedActivities -> RecommendedActivityScreen(
                                recommendedActivitiesFlow = planSetupViewModel.recommendedActivities.collectAsState(),
                                selectedRecommendedIdFlow = planSetupViewModel.selectedRecommendedItemId.collectAsState(),
                                onSelectRecommendedItem = planSetupViewModel::onSelectRecommendedItem,
                                onContinueClick = planSetupViewModel::recommendedContinueClicked,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad,
                                onItemInfoClicked = { recommendedActivityModel ->
                                    planSetupViewModel.infoRecommendedActivityClicked(recommendedActivityModel)
                                    coroutineScope.launch { modalSheetState.show() }
                                }
                            )
                            // getListOfDays and the other direct getters are called on every
                            // recomposition of this step, unlike the flow-backed lists.
                            PlanSetupRoutes.Days -> DaysScreen (
                                daysList = planSetupViewModel.getListOfDays(),
                                selectedDays = planSetupViewModel.selectedDays.collectAsState(),
                                onSelectDay = planSetupViewModel::daySelected,
                                onContinueClick = planSetupViewModel::daysContinueClicked,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad,
                            )
                            // Total body and individual groups have separate callbacks; how they
                            // affect each other is handled inside the view model.
                            PlanSetupRoutes.BodyParts -> BodyPartsScreen(
                                targetAreasFlow = planSetupViewModel.targetAreas.collectAsState(),
                                selectedBodyPartGroupIdsFlow = planSetupViewModel.selectedBodyPartsGroupIds.collectAsState(),
                                onSelectTotalBody = planSetupViewModel::updateTotalBody,
                                onSelectBodyPart = planSetupViewModel::updateBodyPartGroups,
                                onBodyPartContinueClick = planSetupViewModel::onBodyPartContinueClick,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad
                            )
                            PlanSetupRoutes.FitnessLevel -> FitnessLevelScreen(
                                fitnessLevelList = planSetupViewModel.getFitnessLevelLists(),
                                selectedFitnessLvlIdFlow = planSetupViewModel.selectedFitnessLvlId.collectAsState(),
                                onSelectFitnessLevel = planSetupViewModel::updateSelectedFitnessLevelId,
                                onFitnessLvlContinueClick = planSetupViewModel::onFitnessLevelContinueClicked,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad,
                            )
                            // shouldShowAdditionalActivities is passed as a plain collected value,
                            // so this step recomposes when it changes.
                            PlanSetupRoutes.Equipment -> EquipmentScreen(
                                equipmentGroupsFlow = planSetupViewModel.equipmentGroup.collectAsState(),
                                selectedGroupIdFlow = planSetupViewModel.selectedEquipmentGroupId.collectAsState(),
                                onEquipmentGroupClick = planSetupViewModel::updateSelectedEquipmentGroupId,
                                onEquipmentGroupInfoClick = { equipmentGroupType ->
                                    planSetupViewModel.equipmentGroupInfoClicked(equipmentGroupType)
                                    coroutineScope.launch { modalSheetState.show() }
                                },
                                onEquipmentContinueClick = planSetupViewModel::onEquipmentGroupContinueClicked,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad,
                                shouldShowAdditionalActivities = shouldShowAdditionalActivities
                            )
                            // This is the final step: it starts plan creation instead of
                            // continuing, and the user leaves the wizard only through the sync
                            // events collected above.
                            PlanSetupRoutes.ExtraActivities -> ExtraScreen(
                                extraActivitiesFlow = planSetupViewModel.extraActivities.collectAsState(),
                                selectedExtraActivitiesIdsFlow = planSetupViewModel.selectedExtraActivitiesId.collectAsState(),
                                onSelectExtraActivity = planSetupViewModel::onSelectExtraActivity,
                                onCreatePlanClicked = planSetupViewModel::createPlanClicked,
                                trackScreenLoad = planSetupViewModel::trackScreenLoad,
                                onInfoClicked = { workoutActivity ->
                                    planSetupViewModel.extraActivityInfoClicked(workoutActivity)
                                    coroutineScope.launch { modalSheetState.show() }
                                },
                            )
                        }}
                    }
                }
            )
        }
    )
}

/**
 * Confirms discarding the plan with the shared two-button dialog, using yes and no labels from the
 * common string resources.
 */
@Composable
private fun ClosePlanSetupDialog(
    onPositive: () -> Unit,
    onNegative: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    TwoButtonsDialog(
        title = stringResource(common.R.string.discard_plan),
        message = stringResource(common.R.string.are_you_want_discard),
        positiveButtonTitle = stringResource(common.R.string.action_yes),
        negativeButtonTitle = stringResource(common.R.string.action_no),
        onPositive = onPositive,
        onNegative = onNegative,
        onDismiss = onDismiss,
        modifier = modifier
    )
}

/**
 * Wraps PlanSetupTopBar with close always allowed; back stays hidden when canGoBack is false.
 */
@Composable
private fun AppTopBar(
    modifier: Modifier = Modifier,
    canGoBack: Boolean = true,
    closePlanClicked: () -> Unit,
) {
    PlanSetupTopBar(
        modifier = modifier,
        closeClicked = closePlanClicked,
        canGoBack = canGoBack,
        canClose = true
    )
}
