/*
 * Builds the scrolling day plan: DayPlanScreen gets a view model for the given date and an
 * activity-scoped debug view model, collects the day's section list and passes it to
 * DayPlanContent together with the caller's click callbacks, most of them debounced.
 * DayPlanContent maps each PlanSections variant to its card or header inside a LazyColumn. The
 * workout variants all render WorkoutCard and differ only in the required and completed flags. The
 * first time a goal header is present in the list, the list scrolls to its top once, and a saved
 * flag stops this from repeating. dayPlanPreviewContent stacks preview versions of the cards for
 * design-time previews.
 */
package com.zenlevan.ui.plan.day_plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.fasting.ui.card.FastingCardPreview
import com.zenlevan.pedometer.ui.PedometerCardPreview
import com.zenlevan.ui.plan.day_plan.items.header.BaseHeaderPlanBlockPreview
import com.zenlevan.ui.plan.day_plan.items.header.HeaderPreview
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardPreview
import com.zenlevan.weight_tracker.ui.card.WeightTrackerCardPreview
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.StableHolder
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.core.extensions.isToday
import com.zenlevan.di.entry_points.rememberSectionViewModelFactory
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.fasting.ui.card.FastingCardItem
import com.zenlevan.pedometer.ui.PedometerCard
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.ui.plan.day_plan.items.PlanSectionViewModel
import com.zenlevan.ui.plan.day_plan.items.PlanSections
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingPlanCard
import com.zenlevan.ui.plan.day_plan.items.customize.CustomizePlanCard
import com.zenlevan.ui.plan.day_plan.items.header.BaseHeaderPlanBlock
import com.zenlevan.ui.plan.day_plan.items.header.HeaderGoalActivities
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCard
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardNavigator
import com.zenlevan.weight_tracker.ui.card.WeightTrackerCard
import common.R
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * Expects the theme to supply an ExtraColorsImpl, because the cast throws for any other
 * LocalExtraColors implementation; the cards sit on that gray background 8dp apart.
 */
val dayPlanPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundGray)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HeaderPreview()
        WorkoutCardPreview()
        WeightTrackerCardPreview()
        PedometerCardPreview()
        FastingCardPreview()
        BaseHeaderPlanBlockPreview()
        WorkoutCardPreview()
    }
}

/**
 * Index the list scrolls to when a goal header first shows up.
 */
private const val FIRST_ITEM_INDEX = 0

@Composable
fun DayPlanScreen(
    date: ImmutableHolder<LocalDate>,
    isVisibleItem: Boolean,
    onCustomizePlanClicked: () -> Unit,
    onFastingCardClicked: () -> Unit,
    onFastingCardStatusClicked: (BodyStatusTransferData) -> Unit,
    onSetWeightClicked: () -> Unit,
    onTargetWeightClicked: () -> Unit,
    workoutCardNavigator: WorkoutCardNavigator,
    modifier: Modifier = Modifier
) {
    // Computed from the unwrapped date on every composition and fed into the view model key, so a
    // day that stops being today gets a fresh view model.
    val today = date.nonImmutableValue.isToday()
    // The factory's hashCode is part of the key below, so a different factory instance also leads
    // to a different view model.
    val factory = rememberSectionViewModelFactory()
    // The key ties the view model instance to the factory, the date and whether that date is today
    val dayPlanViewModel: PlanSectionViewModel = viewModel(key = "${factory.hashCode()}_$date$today") {
        // This lambda runs only when the store owner holds no view model under this key yet;
        // otherwise the existing one is returned.
        factory.create(date.nonImmutableValue)
    }
    val context = LocalContext.current
    // Remembered so the activity lookup runs once per composition; the cast throws if the
    // context's activity is not a ComponentActivity.
    val activity = remember { context.findActivity() as ComponentActivity }
    // Scoped to the activity rather than to this screen, so every day page reads the same
    // debug-identifier flag.
    val debugMenuViewModel: DebugMenuViewModel = viewModel(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory,
    )

    // Reading collectAsState().value here makes the screen recompose whenever the view model emits
    // new day items; the weight-picker callbacks are passed undebounced because they are debounced
    // per item further down.
    DayPlanContent(
        date = date,
        isVisibleItem = isVisibleItem,
        planItems = dayPlanViewModel.dayItems.collectAsState().value,
        showIds = debugMenuViewModel.isNeedToShowIdentifiers,
        planAdjustOpen = onCustomizePlanClicked.debounce(),
        userClickFastingCard = onFastingCardClicked.debounce(),
        userClickFastingStatusItem = onFastingCardStatusClicked.debounce(),
        openWeightPicker = onSetWeightClicked,
        openTargetWeightPicker = onTargetWeightClicked,
        workoutCardNavigator = workoutCardNavigator,
        modifier = modifier
    )
}

@Composable
private fun DayPlanContent(
    date: ImmutableHolder<LocalDate>,
    isVisibleItem: Boolean,
    planItems: StableHolder<List<PlanSections>>,
    showIds: Boolean,
    planAdjustOpen: () -> Unit,
    userClickFastingCard: () -> Unit,
    userClickFastingStatusItem: (BodyStatusTransferData) -> Unit,
    openWeightPicker: () -> Unit,
    openTargetWeightPicker: () -> Unit,
    workoutCardNavigator: WorkoutCardNavigator,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    // Saved across recreation, so a configuration change does not trigger the initial scroll a
    // second time.
    var firstInit by rememberSavableStateOf(true)

    // Keyed on the list, so the any() scan is redone only when the view model emits a different
    // list.
    val withHeaderGoal = remember(planItems.nonStableValue) {
        planItems.nonStableValue.any { it is PlanSections.HeaderGoalActivities }
    }

    // The effect restarts whenever withHeaderGoal changes, but it scrolls only the first time the
    // flag is true while firstInit is still set. For example, false then true scrolls once, and a
    // later true after false does nothing.
    LaunchedEffect(withHeaderGoal) {
        if (withHeaderGoal && firstInit) {
            lazyListState.scrollToItem(FIRST_ITEM_INDEX)
            firstInit = false
        }
    }

    // Padding is applied at the start, top and bottom only, so cards can reach the end edge.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            bottom = 16.dp,
        )
    ) {
        // Each section's toString is used as its key, so no two sections in the list may print the
        // same, because LazyColumn rejects duplicate keys; using the class as the content type
        // lets composition be reused only between items of the same variant.
        itemsIndexed(
            items = planItems.nonStableValue,
            key = { index, item -> item.toString() },
            contentType = { index, item -> item::class }
        ) { index, section ->
            when (section) {
                is PlanSections.PedometerCard -> {
                    // The date is passed on as the holder, while whether it is today comes from
                    // the section itself.
                    PedometerCard(
                        isToday = section.today,
                        date = date,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                }

                is PlanSections.WeightTrackerCard -> {
                    // Both picker callbacks are wrapped in debounce here, at item level, rather
                    // than in DayPlanScreen.
                    WeightTrackerCard(
                        isToday = section.today,
                        date = date,
                        openWeightPicker = openWeightPicker.debounce(),
                        openTargetWeightPicker = openTargetWeightPicker.debounce(),
                        modifier = Modifier.padding(top = 12.dp),
                    )
                }

                is PlanSections.FastingCard -> {
                    // These fasting callbacks were already debounced in DayPlanScreen, so they are
                    // passed through unchanged.
                    FastingCardItem(
                        isToday = section.today,
                        userClickFastingCard = userClickFastingCard,
                        userClickFastingStatusItem = userClickFastingStatusItem,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                }

                is PlanSections.AllWorkouts -> {
                    // Renders exactly like AdditionalWorkout: neither required nor completed.
                    WorkoutCard(
                        workoutDate = ImmutableHolder(section.date),
                        showIds = showIds,
                        required = false,
                        completed = false,
                        workoutCardNavigator = workoutCardNavigator,
                    )
                }

                is PlanSections.RequiredWorkout -> {
                    // The only branch that marks an unfinished workout as required.
                    WorkoutCard(
                        workoutDate = ImmutableHolder(section.date),
                        showIds = showIds,
                        required = true,
                        completed = false,
                        workoutCardNavigator = workoutCardNavigator,
                    )
                }

                is PlanSections.AdditionalWorkout -> {
                    WorkoutCard(
                        workoutDate = ImmutableHolder(section.date),
                        showIds = showIds,
                        required = false,
                        completed = false,
                        workoutCardNavigator = workoutCardNavigator,
                    )
                }

                is PlanSections.CompletedWorkout -> {
                    // Always marked completed, while the required flag is carried over from the
                    // section so a finished required workout keeps that status.
                    WorkoutCard(
                        workoutDate = ImmutableHolder(section.date),
                        showIds = showIds,
                        required = section.isRequired,
                        completed = true,
                        workoutCardNavigator = workoutCardNavigator,
                    )
                }

                is PlanSections.CustomizePlanCard -> {
                    // The planSetup flag from the section tells the card whether a plan already
                    // exists.
                    CustomizePlanCard(
                        date = section.date,
                        planAdjustOpen = planAdjustOpen,
                        isPlanSetup = section.planSetup,
                        modifier = Modifier.padding(top = 12.dp),
                    )
                }

                is PlanSections.HeaderAdditionalActivities -> {
                    // Every header drops its top gap when it is the first row. For example, index
                    // 0 gives 0dp and index 3 gives 32dp of separation from the card above.
                    BaseHeaderPlanBlock(
                        text = stringResource(R.string.plan_additional_activities_header),
                        isVisibleItem = isVisibleItem,
                        modifier = Modifier
                            .padding(top = if (index == 0) 0.dp else 32.dp)
                            .fillMaxWidth(),
                    )
                }

                is PlanSections.HeaderGoalActivities -> {
                    // Unlike the other headers, this one receives the date and the today flag, so
                    // it can show goal data for that day.
                    HeaderGoalActivities(
                        date = date,
                        today = section.today,
                        isVisibleItem = isVisibleItem,
                        modifier = Modifier
                            .padding(top = if (index == 0) 0.dp else 32.dp)
                            .fillMaxWidth(),
                    )
                }

                is PlanSections.HeaderSpecialOffers -> {
                    BaseHeaderPlanBlock(
                        text = stringResource(R.string.plan_special_offers_header),
                        isVisibleItem = isVisibleItem,
                        modifier = Modifier
                            .padding(top = if (index == 0) 0.dp else 32.dp)
                            .fillMaxWidth(),
                    )
                }

                // Matched without is because the variant is an object; visibility is fixed at true
                // here instead of following isVisibleItem.
                PlanSections.HeaderPersonalCoach -> {
                    BaseHeaderPlanBlock(
                        text = stringResource(R.string.plan_your_personal_coach_header),
                        isVisibleItem = true,
                        modifier = Modifier
                            .padding(top = if (index == 0) 0.dp else 32.dp)
                            .fillMaxWidth()
                    )
                }

                // Uses an 8dp top gap, smaller than the 12dp the other cards use, so it sits
                // closer to its coach header.
                PlanSections.PersonalCoachCard -> {
                    CoachingPlanCard(modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
    }
}

/**
 * The theme wrapper has an empty body, so this preview renders no plan content.
 */
@PreviewLightDark
@Composable
private fun DayPlanScreenPreview() {
    FitTheme {
    }
}
