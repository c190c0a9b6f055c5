/*
 * Hosts the plan screen. A Hilt fragment supplies a navigator that turns screen callbacks into
 * navigation-graph moves and dialogs, and PlanScreen wires three view models into
 * PlanScreenContent. On first composition PlanScreen starts plan generation and day loading. It
 * also listens for quick-offer and battery-optimization events; the battery event opens a modal
 * sheet, and the system exemption is checked again when the user comes back from settings.
 * PlanScreenContent draws a collapsible progress card above two horizontal lists built from the
 * same plan items: a strip of day cells and a row of full-width day pages. SyncScrollTwoWay keeps
 * the two lists aligned, and PageChangedEffect reports page changes once a page has settled.
 */
package com.zenlevan.ui.plan

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.analytics.trackStartEasyPlanSetup
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.fasting.ui.body_status.BodyStatusFragment
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.ui.fasting.FastingFragment
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardNavigator
import com.zenlevan.ui.plan.navigation.PlanNavigationFragment
import com.zenlevan.ui.plan.navigation.StartDestinationArguments
import com.zenlevan.ui.workout.WorkoutDetailFragment
import com.zenlevan.weight_tracker.ui.dialogs.current.PlanWeightTrackerDialog
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.PlanTargetWeightTrackerDialog
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutSchedule
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.backgroundGray
import com.zenlevan.components.product.onSurfacePrimary
import com.zenlevan.components.product.surfaceSecondary
import com.zenlevan.components.product.textAccent
import com.zenlevan.components.product.textPrimaryInverted
import com.zenlevan.components.product.textSecondary
import com.zenlevan.components.product.widgets.ToolbarActionButton
import com.zenlevan.components.product.widgets.topbar.rememberToolbarScrollBehavior
import com.zenlevan.components.utils.ProcessLifecycleEffect
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.extentions.removePaddings
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.di.entry_points.rememberFCAnalytics
import com.zenlevan.pedometer.ui.BatteryOptimizationScreen
import com.zenlevan.ui.internal_flow.rememberInternalFlowManager
import com.zenlevan.ui.main.MainViewModel
import com.zenlevan.ui.main.WorkoutViewModel
import com.zenlevan.ui.plan.progress_done.PlanCompleteDialog
import com.zenlevan.ui.plan.widgets.plan_progress.PlanProgressCard
import com.zenlevan.ui.plan.widgets.plan_progress.UserGoalName
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_core.utils.FragmentResultEffect
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_core_android.utils.PowerManagerUtils
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

/**
 * Its Compose content is PlanScreen wrapped in FitTheme. Each navigation method uses
 * findNavController().navigateSafe, except the weight picker, which is shown as a child dialog.
 */
@AndroidEntryPoint
class PlanScreenFragment : Hilt_PlanScreenFragment() {

    companion object {
        const val SCREEN_VERSION = "A"
        /**
         * Fragment-result key. PlanScreenContent listens for the same string literal and, when a
         * result arrives, jumps both lists to the today index.
         */
        const val KEY_MOVE_TO_TODAY = "key_move_to_today"
        fun newInstance() = PlanScreenFragment()
    }

    /**
     * Hilt fills this in. In this class only openPlanSetup reads it, to send the setup-start
     * event.
     */
    @Inject lateinit var analyticsTracker: FCAnalytics

    /**
     * There is one navigator per fragment, and it is handed to PlanScreen. Its methods look up
     * findNavController() at call time, and that call throws IllegalStateException when the
     * fragment has no navigation host.
     */
    private val planScreenNavigator = object : PlanScreenNavigator {
        // sourcePlan goes into the PlanSetup start destination. PlanScreen passes "plan_complete"
        // from the completion dialog.
        override fun navigateToPlanSetup(sourcePlan: String?) {
            findNavController().navigateSafe(
                R.id.action_plan_to_plan_setup,
                PlanNavigationFragment.createBundle(StartDestinationArguments.PlanSetup(sourcePlan = sourcePlan)),
            )
        }

        // Each call builds a new WorkoutCardNavigator. PlanScreen calls this while composing its
        // sheet content, so a fresh instance can arrive on every recomposition.
        override fun workoutCardNavigator(): WorkoutCardNavigator {
            return object : WorkoutCardNavigator {

                /**
                 * Opens the setup flow at the quick-adjust step for the given schedule; the second
                 * argument is always null here.
                 */
                override fun onWorkoutSettingsClicked(schedule: WorkoutSchedule) {
                    findNavController().navigateSafe(
                        R.id.action_plan_to_plan_setup,
                        PlanNavigationFragment.createBundle(
                            StartDestinationArguments.QuickAdjustSettings(schedule, null),
                        ),
                    )
                }

                /**
                 * The workout and its date, a Long, are forwarded unchanged into the detail
                 * screen's params.
                 */
                override fun onWorkoutPreviewClicked(workout: UserWorkout, date: Long) {
                    findNavController().navigateSafe(
                        R.id.action_plan_to_workout_detail,
                        WorkoutDetailFragment.createParams(workout, date),
                    )
                }

                /**
                 * args is passed to the global video-player action as is, so the caller must build
                 * the whole bundle.
                 */
                override fun onWorkoutClicked(args: Bundle) {
                    findNavController().navigateSafe(
                        R.id.action_global_open_video_player,
                        args,
                    )
                }
            }
        }

        // Opens the setup destination with no arguments, unlike the other setup entries, which
        // pass a start-destination bundle.
        override fun navigateToPlanSettings() {
            findNavController().navigateSafe(R.id.action_plan_to_plan_setup)
        }

        // The transfer data is wrapped by BodyStatusFragment.createBundle before the navigation
        // call.
        override fun navigateToBodyStatus(bodyStatusData: BodyStatusTransferData) {
            findNavController().navigateSafe(
                R.id.action_fasting_to_body_status,
                BodyStatusFragment.createBundle(bodyStatusData),
            )
        }

        // The new-navigation flag and the source "plan" are fixed here, so callers pass nothing.
        override fun navigateToFasting() {
            findNavController().navigateSafe(
                R.id.action_fasting_fragment,
                FastingFragment.createBundle(shouldShowNewNavigation = true, source = "plan"),
            )
        }

        // Starts the setup flow at plan adjustment, marked as not coming from settings.
        override fun navigateToPlanAdjust() {
            findNavController().navigateSafe(
                R.id.action_plan_to_plan_setup,
                PlanNavigationFragment.createBundle(
                    StartDestinationArguments.PlanAdjust(
                        isFromSettings = false,
                    ),
                ),
            )
        }

        // Delegates to openPlanSetup, so the analytics event is sent before the navigation
        // happens.
        override fun onPlanSetupWithoutGoalClicked() {
            openPlanSetup()
        }

        // The dialog is shown through childFragmentManager, not the nav graph, so it is a child of
        // this fragment; it is created with the "weight_card" argument.
        override fun openWeightPicker() {
            val dialog = PlanWeightTrackerDialog.newInstance("weight_card")
            dialog.show(childFragmentManager, dialog.tag)
        }

        // Unlike openWeightPicker, the target-weight dialog is a nav-graph destination, reached
        // with a bundle that carries "weight_card".
        override fun openTargetWeightDialog() {
            val arguments = PlanTargetWeightTrackerDialog.createBundle("weight_card")
            findNavController().navigateSafe(
                R.id.action_plan_target_weight_picker,
                arguments,
            )
        }
    }

    @Composable
    override fun ScreenContent() = FitTheme {
        PlanScreen(planScreenNavigator)
    }

    /**
     * First records the setup start with "app_plan", then opens PlanSetup with the same string.
     */
    private fun openPlanSetup() {
        analyticsTracker.trackStartEasyPlanSetup("app_plan")
        findNavController().navigateSafe(
            R.id.action_plan_to_plan_setup,
            PlanNavigationFragment.createBundle(StartDestinationArguments.PlanSetup("app_plan")),
        )
    }
}

/**
 * Connects the view models to the UI. PlanViewModel comes from the composition's default owner,
 * while MainViewModel and WorkoutViewModel are scoped to the host activity's ViewModelStore.
 * PlanScreen owns the battery-optimization bottom sheet and the plan-complete dialog. Each
 * PlanScreenContent callback goes either to the navigator or to PlanViewModel.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PlanScreen(
    navigator: PlanScreenNavigator,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // This scope is tied to the composition. It runs the sheet's show and hide, which are suspend
    // calls.
    val coroutineScope = rememberCoroutineScope()
    val planViewModel: PlanViewModel = viewModel()
    // Casts the findActivity() result to ComponentActivity, which throws ClassCastException for
    // any other activity type; remember keeps the result across recompositions.
    val mainActivity = remember { context.findActivity() as ComponentActivity }
    val mainViewModel: MainViewModel = viewModel(
        viewModelStoreOwner = mainActivity,
        factory = mainActivity.defaultViewModelProviderFactory,
    )
    // Resolves the same activity as mainActivity, so both activity-scoped view models come from
    // one ViewModelStore.
    val workoutActivity = remember { context.findActivity() as ComponentActivity }
    val workoutViewModel: WorkoutViewModel = viewModel(
        viewModelStoreOwner = workoutActivity,
        factory = workoutActivity.defaultViewModelProviderFactory,
    )
    val internalFlowManager = rememberInternalFlowManager()

    // The sheet starts hidden. skipHalfExpanded makes show() go straight to the fully expanded
    // state.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Launched from the sheet's allow action through PowerManagerUtils. The callback runs when the
    // user returns from the system screen.
    val settingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The activity result code is not used; the exemption state is re-read from the
            // system and reported. The sheet is hidden once exempt, otherwise shown again.
            val powerSaveMode =
                PowerManagerUtils.isIgnoringBatteryOptimizations(context)
            // Reports the exemption state just read from the system, with source "plan".
            planViewModel.trackUserEnabledIgnoreBatteryOptimization(
                powerSaveMode,
                "plan"
            )
            coroutineScope.launch {
                if (powerSaveMode) bottomSheetState.hide() else bottomSheetState.show()
            }
        }

    // Keyed on Unit, so it runs once each time PlanScreen enters composition and not on
    // recomposition. The two collectors are launched as child coroutines, so the block goes on to
    // generatePlan and loadPlanDays without waiting for them. All of it is cancelled when
    // PlanScreen leaves composition.
    LaunchedEffect(Unit) {
        // Requested before the collector for its result flow is launched below.
        mainViewModel.launchQuickOfferInternalFlow()
        planViewModel.trackScreenLoad()
        launch {
            // Each emission goes to a QuickOfferFlowCollector built around the remembered internal
            // flow manager.
            mainViewModel.launchQuickOfferInternalFlow.collect(QuickOfferFlowCollector(internalFlowManager))
        }
        launch {
            // The emitted value is ignored. Exemption is checked at the moment of each emission,
            // and the sheet opens only while the app is not yet exempt.
            mainViewModel.showBatteryOptimization.collect {
                if (!PowerManagerUtils.isIgnoringBatteryOptimizations(context)) {
                    bottomSheetState.show()
                }
            }
        }
        planViewModel.generatePlan()
        planViewModel.loadPlanDays()
    }

    // On every process ON_START the plan is regenerated, but only when the workout schedule's last
    // cached value is true; null or false skips it.
    ProcessLifecycleEffect { event ->
        if (event == Lifecycle.Event.ON_START &&
            workoutViewModel.workoutScheduleSetUpped.getLastCachedValue() == true
        ) {
            planViewModel.generatePlan()
        }
    }

    val userGoalName by planViewModel.userGoalNameState.collectAsState()
    val showPlanComplete by planViewModel.planCompleteDialogState.collectAsState()
    val generatedPlan by planViewModel.generatedPlan.collectAsState()
    val planMilestoneDays by planViewModel.planMilestoneDays.collectAsState()
    val planProgressDays by planViewModel.planProgressDays.collectAsState()
    // Becomes true only when all three progress flows report true. combine waits until each flow
    // has emitted once, and until then the initial false is shown.
    val progress by combine(
        planViewModel.progress,
        workoutViewModel.progress,
        mainViewModel.progress,
    ) { progresses: Array<Boolean> ->
        progresses.all { it }
    }.collectAsState(initial = false)
    // Stays shown while the view model's dialog state is true. Dismissal goes back through
    // hidePlanCompleteDialog, and the second action opens setup with "plan_complete".
    if (showPlanComplete) {
        PlanCompleteDialog(
            planProgressDays,
            planMilestoneDays,
            planViewModel::hidePlanCompleteDialog,
            {
                navigator.navigateToPlanSetup("plan_complete")
            },
        )
    }
    // clipToBounds keeps the sheet and its 30% black scrim drawn inside this layout's bounds.
    ModalBottomSheetLayout(
        sheetContent = {
            FitTheme {
                BatteryOptimizationScreen(
                    {
                        // The system request goes through settingsLauncher so that its callback
                        // checks exemption again. The interaction is recorded at once, before that
                        // result returns.
                        PowerManagerUtils.requestIgnoreBatteryOptimizations(context, settingsLauncher)
                        planViewModel.userInteractWithDialog()
                    },
                    {
                        // Dismiss path: records the interaction, then suspends on hide() in the
                        // same coroutine.
                        coroutineScope.launch {
                            planViewModel.userInteractWithDialog()
                            bottomSheetState.hide()
                        }
                    },
                )
            }
        },
        modifier = modifier.clipToBounds(),
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = Color.Black.copy(alpha = 0.3f),
    ) {
        // canSwipe is collected inline here, so a change to it recomposes this content lambda.
        PlanScreenContent(
            dayItems = generatedPlan,
            progress = progress,
            canSwipePlan = planViewModel.canSwipe.collectAsState().value,
            planMilestoneDays = planMilestoneDays,
            planProgressDays = planProgressDays,
            onSettingClick = navigator::navigateToPlanSettings,
            onPageChanged = planViewModel::tryTrackSwipeEvent,
            onPlanCompleteClick = planViewModel::showPlanCompleteDialog,
            userGoalName = userGoalName,
            onPlanSetupWithoutGoalClicked = navigator::onPlanSetupWithoutGoalClicked,
            onPlanSetupWithGoalClicked = navigator::navigateToPlanSettings,
            onCustomizePlanClicked = navigator::navigateToPlanAdjust,
            onFastingCardClicked = navigator::navigateToFasting,
            onFastingCardStatusClicked = navigator::navigateToBodyStatus,
            onTargetWeightClicked = navigator::openTargetWeightDialog,
            onSetWeightClicked = navigator::openWeightPicker,
            workoutCardNavigator = navigator.workoutCardNavigator()
        )
    }
}

/**
 * Today must sit at index 0 of dayItems. The Today button, the move-to-today result and
 * isBackToTodayButtonVisible all rely on this index.
 */
private const val TodayItemIndex = 0

/**
 * Height of every day cell, and also its width when the cell is circular.
 * rememberDaysContentPaddingEnd uses it to size the strip's end padding.
 */
internal val DaysItemSize: Dp = 36.dp

/**
 * Lays out the toolbar, the collapsible progress card, the day strip and the day pages. It keeps
 * two LazyListStates, daysLazyListState for the strip and daysLazyRowState for the pages, and
 * SyncScrollTwoWay mirrors a user scroll of either one onto the other.
 */
@Composable
private fun PlanScreenContent(
    dayItems: List<PlanItem>,
    progress: Boolean,
    canSwipePlan: Boolean,
    planMilestoneDays: Int,
    planProgressDays: Int,
    userGoalName: UserGoalName,
    onSettingClick: () -> Unit,
    onPlanCompleteClick: () -> Unit,
    onPlanSetupWithGoalClicked: () -> Unit,
    onPlanSetupWithoutGoalClicked: () -> Unit,
    onPageChanged: (Int, Int) -> Unit,
    onCustomizePlanClicked: () -> Unit,
    onFastingCardClicked: () -> Unit,
    onFastingCardStatusClicked: (BodyStatusTransferData) -> Unit,
    onTargetWeightClicked: () -> Unit,
    onSetWeightClicked: () -> Unit,
    workoutCardNavigator: WorkoutCardNavigator,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val daysLazyListState = rememberLazyListState()
    val daysLazyRowState = rememberLazyListState()
    val analytics = rememberFCAnalytics()

    // When swiping is disabled, taps and the Today button do nothing. Both the day strip and the
    // page row are scrolled here: SyncScrollTwoWay follows only a scroll in progress, which an
    // instant scrollToItem never shows. The trailing Unit makes the lambda (Int) -> Unit instead
    // of returning the Job.
    val scrollToDay = remember(daysLazyListState, daysLazyRowState, canSwipePlan) {
        { day: Int ->
            if (canSwipePlan) {
                coroutineScope.launch {
                    // Both jumps run in order inside one coroutine: the strip moves first, then
                    // the pages.
                    daysLazyListState.scrollToItem(day)
                    daysLazyRowState.scrollToItem(day)
                }
            }
            Unit
        }
    }

    // Uses the same literal as KEY_MOVE_TO_TODAY. The result payload is ignored and only the jump
    // to index 0 is requested.
    FragmentResultEffect("key_move_to_today") {
        scrollToDay(TodayItemIndex)
    }

    // Watches the pages list rather than the strip, so the reported indexes are page indexes.
    PageChangedEffect(daysLazyRowState, onPageChanged)

    FitScaffold(
        modifier.statusBarsPadding(),
        false,
        progress,
        {},
    ) {
        // Evaluated on every scroll frame, but it reports a change only when the strip's first
        // visible index moves onto or off 0, so the toolbar does not recompose each frame. It
        // shows the button as soon as item 0 is even partly scrolled away.
        val isBackToTodayButtonVisible by remember {
            derivedStateOf {
                daysLazyListState.firstVisibleItemIndex != TodayItemIndex
            }
        }
        // The click records an analytics event and then requests the jump. The event is sent even
        // when swiping is disabled and the jump does nothing.
        PlanToolbar(
            showTodayButton = isBackToTodayButtonVisible,
            onTodayClick = {
                analytics.trackEvent("daily_plan__back__to__today__click")
                scrollToDay(TodayItemIndex)
            },
            onSettingClick = onSettingClick,
        )
        // Created with 66.dp converted to pixels. The progress card below writes its measured
        // height into this behavior's state as topBarHeight.
        val scrollBehavior = rememberToolbarScrollBehavior(66.dp.toPx())
        Box {
            // The card and the list column overlap in one Box. onSizeChanged comes before padding
            // in the chain, so topBarHeight includes the card's 9dp top and bottom padding. The
            // card moves by scrollOffset, and the column is pushed below it by topBarHeight plus
            // the same offset.
            PlanProgressCard(
                onPlanCompleteClick,
                onPlanSetupWithoutGoalClicked,
                onPlanSetupWithGoalClicked,
                userGoalName,
                planMilestoneDays,
                planProgressDays,
                Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        scrollBehavior.state.topBarHeight = size.height.toFloat()
                    }
                    .padding(horizontal = 16.dp, vertical = 9.dp)
                    .clipToBounds()
                    .offset {
                        // The card's vertical shift is scrollOffset rounded to whole pixels, the
                        // same term the column adds.
                        IntOffset(x = 0, y = scrollBehavior.state.scrollOffset.roundToInt())
                    },
            )
            Column(
                modifier = Modifier.offset {
                    // The column's y is topBarHeight plus scrollOffset, each rounded on its own.
                    // For example, a 300.4px card height and a -120.6px offset give 300 + (-121) =
                    // 179px.
                    IntOffset(
                        x = 0,
                        y = scrollBehavior.state.topBarHeight.roundToInt() +
                            scrollBehavior.state.scrollOffset.roundToInt()
                    )
                }
            ) {
                // scrollToDay is passed as the strip's item click handler, so it is subject to the
                // same canSwipePlan check.
                DayItemsLazyRow(dayItems, daysLazyListState, scrollToDay, canSwipePlan)
                // Each page is narrower than the box by this width, and the same width is added as
                // end padding. On a 360dp box each page is 328dp, and 328 + 32 = 360 lets even the
                // last page align with the start edge.
                val contentPadding = 32.dp
                // Nested scroll from inside the pages flows through the toolbar behavior's
                // connection, and that connection drives scrollOffset.
                BoxWithConstraints(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                ) {
                    val itemWidth = maxWidth - contentPadding
                    // After a fling the list snaps so that a page's start edge lines up with the
                    // list's start.
                    val flingBehavior = rememberSnapFlingBehavior(
                        lazyListState = daysLazyRowState,
                        snapPosition = SnapPosition.Start,
                    )
                    // userScrollEnabled blocks only gestures. scrollToItem calls from scrollToDay
                    // and SyncScroll still move this list.
                    LazyRow(
                        modifier = Modifier.background(MaterialTheme.colors.backgroundGray),
                        state = daysLazyRowState,
                        contentPadding = PaddingValues(end = contentPadding),
                        flingBehavior = flingBehavior,
                        userScrollEnabled = canSwipePlan,
                    ) {
                        // Disabled days are hidden, other plan items are always shown
                        val pageItems = dayItems.filter { planItem ->
                            (planItem as? PlanItem.Day)?.isEnable ?: true
                        }
                        // Keys come from toString(), and PlanItem.Day does not override it, so
                        // each key stands for one object instance and a regenerated list gets new
                        // keys. Page indexes count only enabled days, while strip indexes count
                        // every item. Each page receives the whole filtered list plus its own
                        // index.
                        itemsIndexed(
                            items = pageItems,
                            key = { _, item -> item.toString() },
                        ) { index, _ ->
                            PlanDayItemContent(
                                items = pageItems,
                                index = index,
                                pageWidth = itemWidth,
                                daysListState = daysLazyRowState,
                                workoutCardNavigator = workoutCardNavigator,
                                onCustomizePlanClicked = onCustomizePlanClicked,
                                onFastingCardClicked = onFastingCardClicked,
                                onFastingCardStatusClicked = onFastingCardStatusClicked,
                                onTargetWeightClicked = onTargetWeightClicked,
                                onSetWeightClicked = onSetWeightClicked,
                            )
                        }
                    }
                }
            }
        }
        // Mirrors scrolling by item index in both directions, so index i of the strip is paired
        // with index i of the pages.
        SyncScrollTwoWay(daysLazyListState, daysLazyRowState)
    }
}

/**
 * Runs SyncScroll once in each direction. Whichever list is being scrolled leads, and the other
 * follows it.
 */
@Composable
private fun SyncScrollTwoWay(
    scrollState1: LazyListState,
    scrollState2: LazyListState,
) {
    SyncScroll(scrollState1, scrollState2)
    SyncScroll(scrollState2, scrollState1)
}

// Follows the lead list with the slave list while the lead one is being scrolled
@Composable
private fun SyncScroll(
    leadScrollState: LazyListState,
    slaveScrollState: LazyListState,
) {
    // Keyed on Unit, so it keeps watching the state objects passed on first composition, even if
    // new ones are passed later.
    LaunchedEffect(Unit) {
        // Holds up to 100 scroll-progress changes and drops the oldest beyond that, so the
        // snapshot producer never suspends waiting for the collector.
        val isScrollInProgress = snapshotFlow { leadScrollState.isScrollInProgress }
            .buffer(capacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // Empty layouts are skipped. combineTransform pairs the latest layout with the latest
        // scrolling flag and passes a layout on only while the flag is true, so layout changes
        // after the scroll stops are not forwarded.
        val leadItemsInfo = snapshotFlow { leadScrollState.layoutInfo.visibleItemsInfo }
            .filterNot { it.isEmpty() }
            .combineTransform(isScrollInProgress) { itemsInfo, scrolling ->
                if (scrolling) {
                    emit(itemsInfo)
                }
            }
        // collectLatest cancels an unfinished scrollToItem when a newer layout arrives. The
        // follower jumps to the lead's first visible index with zero offset; for example, if the
        // strip shows items 4 to 9 during a drag, the pages jump to page 4. first() cannot fail,
        // because empty lists were filtered out above.
        leadItemsInfo.collectLatest { itemsInfo ->
            slaveScrollState.scrollToItem(itemsInfo.first().index)
        }
    }
}

/**
 * Calls onPageChanged(from, to) only when a page has settled at zero offset and differs from the
 * previously settled page. The first settled page only seeds that history.
 */
@Composable
private fun PageChangedEffect(
    lazyListState: LazyListState,
    onPageChanged: (Int, Int) -> Unit
) {
    // rememberUpdatedState lets the effect, which starts only once, still call the newest callback
    // without restarting.
    val onPageChangedState by rememberUpdatedState(newValue = onPageChanged)
    LaunchedEffect(Unit) {
        val scrollOffset = snapshotFlow { lazyListState.firstVisibleItemScrollOffset }
        // Passes the first visible index on only while its scroll offset is exactly 0. A new index
        // that still has a leftover offset is held back until the list snaps.
        val fullVisiblePageIndex = snapshotFlow { lazyListState.firstVisibleItemIndex }
            .combineTransform(scrollOffset) { index, offset ->
                if (offset == 0) {
                    emit(index)
                }
            }
        // Local to the effect, so the history starts empty whenever the effect starts again on
        // re-entering composition.
        var previousPage: Int? = null
        fullVisiblePageIndex.collect { page ->
            val lastPage = previousPage
            // Skips the first settled page and any repeat of the same page. For example, settling
            // at 3, then 3, then 4 reports only (3, 4).
            if (lastPage != null && lastPage != page) {
                onPageChangedState(lastPage, page)
            }
            previousPage = page
        }
    }
}

/**
 * Draws the strip of day cells. currentItemIndex is the first visible item while it is scrolled by
 * at most half its size, and the next item after that.
 */
@Composable
private fun DayItemsLazyRow(
    dayItems: List<PlanItem>,
    lazyListState: LazyListState,
    onItemClick: (Int) -> Unit,
    canScroll: Boolean,
    modifier: Modifier = Modifier
) {
    val daysStartPadding = 16.dp
    // Extra end padding, so the last cells can still scroll to the start edge.
    val daysContentPaddingEnd = rememberDaysContentPaddingEnd(daysStartPadding)
    val currentItemIndex = remember {
        derivedStateOf {
            val firstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
                ?.size
                ?: 0

            // With a first item 48px wide, an offset of 24 keeps index 3 current, while 25 makes
            // it index 4. An empty layout gives size 0, so only offset 0 keeps the first index.
            if (lazyListState.firstVisibleItemScrollOffset <= firstVisibleItem / 2) {
                lazyListState.firstVisibleItemIndex
            } else {
                lazyListState.firstVisibleItemIndex + 1
            }
        }
    }
    // 16dp start padding plus the computed end padding. Snapping to start and the
    // userScrollEnabled gate match the pages list.
    LazyRow(
        modifier = modifier.padding(top = 10.dp, bottom = 12.dp),
        state = lazyListState,
        contentPadding = PaddingValues(
            start = daysStartPadding,
            end = daysContentPaddingEnd.dp
        ),
        flingBehavior = rememberSnapFlingBehavior(
            lazyListState = lazyListState,
            snapPosition = SnapPosition.Start,
        ),
        userScrollEnabled = canScroll
    ) {
        // Built once per content pass from the whole list, the click handler and the derived index
        // state. Each item then invokes it with its own index.
        val dayItemContent = DayItemContent(dayItems, onItemClick, currentItemIndex)
        itemsIndexed(
            items = dayItems,
        ) { index, _ ->
            with(dayItemContent) { invoke(index) }
        }
    }
}

/**
 * Text-only cell. It adds wider horizontal padding and the h4 font size to PlanItemCell's
 * defaults, and it stays enabled and non-circular.
 */
@Composable
internal fun PlanItemTextCell(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    PlanItemCell(
        title = text,
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        titlePaddings = PaddingValues(horizontal = 12.dp),
        titleTextSize = MaterialTheme.typography.h4.fontSize
    )
}

/**
 * A fixed 40dp bar. The Today button fades in and out at the start edge, and the settings button
 * sits at the end edge.
 */
@Composable
private fun PlanToolbar(
    showTodayButton: Boolean,
    onTodayClick: () -> Unit,
    onSettingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth(),
    ) {
        AnimatedVisibility(
            visible = showTodayButton,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            ButtonToday(
                onTodayClick = onTodayClick,
                modifier = Modifier.align(Alignment.CenterStart),
            )
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ButtonSettings(
                onClick = onSettingClick,
                modifier = Modifier.padding(end = 4.dp),
            )
        }
    }
}

/**
 * Pill-shaped click area (50% corner radius) that fills the bar's height, with the localized today
 * label.
 */
@Composable
private fun ButtonToday(onTodayClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onTodayClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(common.R.string.plan_today),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.textAccent,
            style = MaterialTheme.typography.body2.bold()
        )
    }
}

/**
 * NonRestartable, so it recomposes only together with its caller; it just forwards to
 * ToolbarActionButton.
 */
@NonRestartableComposable
@Composable
private fun ButtonSettings(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ToolbarActionButton(
        painterResource(id = common.R.drawable.ic_icon_adjust),
        onClick,
        modifier,
        false,
        MaterialTheme.colors.onSurfacePrimary,
        true,
    )
}

/**
 * Cell with a colored title box and a caption below. Disabled cells draw at half opacity and
 * ignore clicks. Selection is exposed to accessibility through semantics in both states.
 */
@Composable
internal fun PlanItemCell(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shapeCircle: Boolean = false,
    subtitle: String = "",
    titlePaddings: PaddingValues = PaddingValues(horizontal = 6.dp),
    titleTextSize: TextUnit = 18.sp
) {
    // A selected cell uses the primary background, an inverted title and an accent subtitle. An
    // unselected cell uses the secondary surface and secondary text for both lines.
    val (backgroundColor, titleColor, subtitleColor) = with(MaterialTheme.colors) {
        if (selected) {
            Triple(primary, textPrimaryInverted, textAccent)
        } else {
            Triple(
                surfaceSecondary,
                textSecondary,
                textSecondary
            )
        }
    }
    // The selected flag goes into semantics whether or not the cell is enabled.
    var itemModifier = modifier.semantics { this.selected = selected }
    if (!enabled) {
        itemModifier = itemModifier.alpha(0.5f)
    }
    // Clicks are attached only to enabled cells, and without a ripple.
    if (enabled) {
        itemModifier = itemModifier.clickableNoRipple(onClick = onClick)
    }
    Column(
        modifier = itemModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // shapeCircle fixes both sides to DaysItemSize. Otherwise only the height is fixed and the
        // width follows the text, so CircleShape draws a pill.
        Box(
            modifier = (if (shapeCircle) {
                Modifier.size(size = DaysItemSize)
            } else {
                Modifier.height(height = DaysItemSize)
            }).background(
                color = backgroundColor,
                shape = CircleShape,
            ),
            contentAlignment = Alignment.Center,
        ) {
            // A single line of text that starts at titleTextSize and is centered inside the box.
            AutoSizeText(
                text = title,
                modifier = Modifier.padding(paddingValues = titlePaddings),
                color = titleColor,
                fontSize = titleTextSize,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.body1
                    .medium()
                    .removePaddings(),
            )
        }
        // The caption is laid out for every cell, with 8dp top padding, whatever subtitle holds.
        Text(
            text = subtitle,
            modifier = Modifier.padding(
                top = 8.dp
            ),
            color = subtitleColor,
            style = MaterialTheme.typography.caption
                .semiBold()
        )
    }
}

/**
 * Spacing per cell, added to DaysItemSize in the end-padding calculation below.
 */
internal val DaysItemPadding: Dp = 12.dp

/**
 * Returns, in dp, the screen width left over after the start padding and six cells, clamped at 0.
 * For example, on a 360dp screen 16 + 6 × (12 + 36) = 304, which leaves 56dp of end padding. The
 * value is recomputed when the configuration changes.
 */
@Composable
private fun rememberDaysContentPaddingEnd(daysStartPadding: Dp): Int {
    val configuration = LocalConfiguration.current
    val contentWidth = DaysItemPadding + DaysItemSize
    return remember(configuration) {
        val daysContentWidth = daysStartPadding + contentWidth + contentWidth * 5
        // toInt() drops any fractional dp from the content width before it is subtracted from
        // screenWidthDp.
        val out = configuration.screenWidthDp - daysContentWidth.value.toInt()
        // Screens narrower than the strip content get no end padding rather than a negative value.
        if (out <= 0) 0 else out
    }
}

/**
 * Preview with 20 enabled days starting today, empty callbacks and WorkoutCardNavigator.STUB.
 */
@Preview
@Composable
private fun Preview() {
    val dayItems = buildList {
        repeat(20) {
            val date = LocalDate.now().plusDays(it.toLong())
            add(
                PlanItem.Day(date, true)
            )
        }
    }

    FitTheme {
        PlanScreenContent(
            dayItems = dayItems,
            progress = true,
            canSwipePlan = true,
            planMilestoneDays = 28,
            planProgressDays = 10,
            userGoalName = UserGoalName.Setup("Test name"),
            onSettingClick = {},
            onPlanCompleteClick = {},
            onPlanSetupWithGoalClicked = {},
            onPlanSetupWithoutGoalClicked = {},
            onPageChanged = { _, _ -> },
            onCustomizePlanClicked = {},
            onFastingCardClicked = {},
            onFastingCardStatusClicked = {},
            onTargetWeightClicked = {},
            onSetWeightClicked = {},
            workoutCardNavigator = WorkoutCardNavigator.STUB,
        )
    }
}
