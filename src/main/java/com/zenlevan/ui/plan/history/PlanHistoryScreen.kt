/*
 * Shows a paged, day-by-day history of completed workouts, with an optional daily step card under
 * each day. PlanHistoryScreen gets the debug view model from the hosting activity and the history
 * view model from the default owner. It collects the paging flow and the pedometer flag and hands
 * them to PlanHistoryContent. PlanHistoryContent picks the error, empty or list view from the
 * refresh load state. Each list row draws a date header only when isNeedShowDate finds it is the
 * first visible entry of its day, then the workout cards and, when enabled, the step card. The
 * retry button calls the history view model's invalidateDataSource.
 */
package com.zenlevan.ui.plan.history

import androidx.activity.ComponentActivity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.formatDayMonthYear
import com.zenlevan.core.extensions.isToday
import com.zenlevan.core.extensions.isYesterday
import com.zenlevan.pedometer.ui.HistoryPedometerCard
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCompleteCard
import com.zenlevan.workout.domain.CompletedWorkoutWithStepData

import common.R

import java.time.LocalDate

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@Composable
fun PlanHistoryScreen() {
    val context = LocalContext.current
    // The activity is looked up once and kept across recompositions. It serves as the view model
    // store owner, so the debug view model is the activity-scoped instance rather than one tied to
    // the local owner.
    val activity = remember { context.findActivity() as ComponentActivity }
    val debugMenuViewModel = viewModel<DebugMenuViewModel>(
        viewModelStoreOwner = activity,
        factory = activity.defaultViewModelProviderFactory
    )
    // With no keys, the flag is read only on first composition; later changes are not seen while
    // this composable stays in composition.
    val showIdentifiers = remember { debugMenuViewModel.isNeedToShowIdentifiers }

    val viewModel = viewModel<PlanHistoryViewModel>()
    // Reading an index of these items also tells paging which position was accessed, which is what
    // drives further page loads.
    val completedWorkouts = viewModel.completedWorkouts.collectAsLazyPagingItems()
    val stepsCountEnabled = viewModel.isShouldShowHistoryPedometerCard.collectAsState()
    // The full-screen progress follows only the refresh state, so loading more pages at the end of
    // the list does not cover the screen.
    FitScaffold(fullScreenProgress = completedWorkouts.loadState.refresh is LoadState.Loading) {
        PlanHistoryContent(
            items = completedWorkouts,
            showId = showIdentifiers,
            shouldShowHistoryPedometer = stepsCountEnabled.value,
            onErrorClick = viewModel::invalidateDataSource
        )
    }
}

@Composable
private fun PlanHistoryContent(
    items: LazyPagingItems<CompletedWorkoutWithStepData>,
    showId: Boolean,
    shouldShowHistoryPedometer: Boolean,
    onErrorClick: () -> Unit
) {
    // Only the refresh state is the Crossfade target, so changes in append or prepend state never
    // restart the transition.
    val loadState = rememberUpdatedState(items.loadState)
    val refresh = rememberUpdatedState(loadState.value.refresh)

    Crossfade(
        targetState = refresh.value,
        label = "PlanHistoryContent"
    ) { refreshState ->
        when (refreshState) {
            is LoadState.Error -> Error(onClick = onErrorClick)
            is LoadState.NotLoading -> {
                // Empty when nothing is left to load, or when no day has workouts and steps are hidden
                val noData = (items.itemCount < 1 && loadState.value.append.endOfPaginationReached) ||
                        (!shouldShowHistoryPedometer && items.itemSnapshotList.items.none { data ->
                            data.workoutList.isNotEmpty()
                        })
                // For example, with the pedometer hidden and three loaded days that all have empty
                // workout lists, itemCount is 3 but no row would draw anything, so Empty is shown.
                // itemSnapshotList.items skips unloaded placeholders, so a snapshot with nothing
                // loaded yet also counts as empty here.
                if (noData) {
                    Empty()
                } else {
                    CompletedWorkoutsStepsList(items, shouldShowHistoryPedometer, showId)
                }
            }
            is LoadState.Loading -> {
                // During a refresh the rows already loaded stay visible under the scaffold's
                // progress overlay instead of being cleared.
                CompletedWorkoutsStepsList(items, shouldShowHistoryPedometer, showId)
            }
        }
    }
}

@Composable
private fun CompletedWorkoutsStepsList(
    items: LazyPagingItems<CompletedWorkoutWithStepData>,
    shouldShowHistoryPedometer: Boolean,
    showId: Boolean,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // itemCount includes placeholders. items[index] returns null for positions not loaded yet,
        // and such rows emit nothing.
        items(items.itemCount) { index ->
            val completedWorkoutData = items[index] ?: return@items
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Date decides on its own whether to draw the header, using this row's neighbours
                // in items.
                Date(
                    position = index,
                    shouldShowHistoryPedometer = shouldShowHistoryPedometer,
                    completedWorkoutWithStepData = completedWorkoutData,
                    items = items
                )

                completedWorkoutData.workoutList.forEach {
                    WorkoutCompleteCard(
                        workout = it,
                        showId = showId,
                        emojiFirst = true
                    )
                }

                // The step card appears only when the feature flag is on and the day actually has
                // step data. isToday lets the card treat the current, still-changing day
                // differently.
                if (shouldShowHistoryPedometer && completedWorkoutData.stepData != null) {
                    HistoryPedometerCard(
                        isToday = completedWorkoutData.dateTime.isToday(),
                        stepDataHistory = completedWorkoutData.stepData ?: DailySteps()
                    )
                }
            }
        }
    }
}

@Composable
private fun Date(
    position: Int,
    shouldShowHistoryPedometer: Boolean,
    completedWorkoutWithStepData: CompletedWorkoutWithStepData,
    items: LazyPagingItems<CompletedWorkoutWithStepData>,
    modifier: Modifier = Modifier
) {
    val needShowDate = isNeedShowDate(position, shouldShowHistoryPedometer, items)
    if (needShowDate) {
        val date = completedWorkoutWithStepData.dateTime.toLocalDate()
        Text(
            modifier = modifier.padding(
                horizontal = 0.dp,
                vertical = 8.dp
            ),
            text = formatDate(date),
            style = MaterialTheme.typography.body1.medium()
        )
    }
}

/**
 * A centered title and secondary-colored description fill the space when there is no history to
 * show.
 */
@Composable
private fun Empty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.plan_history_empty_title),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.h2,
        )
        Text(
            text = stringResource(R.string.plan_history_empty_description),
            modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * A centered message and a retry button. The caller wires onClick to the view model's data-source
 * invalidation, which restarts paging.
 */
@Composable
private fun Error(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.diet_something_wrong),
            modifier = Modifier.padding(bottom = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            style = MaterialTheme.typography.h2,
        )
        ButtonSecondarySmall(
            text = stringResource(R.string.diet_something_wrong_retry),
            onClick = onClick
        )
    }
}

/**
 * Returns true only when the row draws some content and its date differs from the previous row's
 * date. Rows with nothing to show never get a header.
 */
private fun isNeedShowDate(
    position: Int,
    shouldShowHistoryPedometer: Boolean,
    items: LazyPagingItems<CompletedWorkoutWithStepData>
): Boolean {
    val current = items[position]
    val workoutList = current?.workoutList
    val stepData = current?.stepData

    val hasWorkouts = workoutList?.isNotEmpty()

    // For example, a day with no workouts but with step data passes this check only while the
    // pedometer card is enabled. With the card hidden it returns false.
    if (hasWorkouts != true && (!shouldShowHistoryPedometer || stepData == null)) return false

    if (position == 0) {
        return true
    }

    // The date is shown only for the first entry of each day
    val currentDate = current!!.dateTime.toLocalDate()
    // If the previous position is an unloaded placeholder, previousDate is null, so the dates
    // differ and the header is shown. Two loaded rows on the same date, say at positions 4 and 5,
    // show the header only at 4.
    val previousDate = items[position - 1]?.dateTime?.toLocalDate()

    return currentDate != previousDate
}

@Composable
private fun formatDate(date: LocalDate): String {
    // It is composable because stringResource needs composition. Today and yesterday get localized
    // words, and other dates are formatted once per distinct date through remember(date).
    return when {
        date.isToday() -> {
            stringResource(R.string.plan_history_today)
        }
        date.isYesterday() -> {
            stringResource(R.string.plan_history_yesterday)
        }
        else -> {
            remember(date) { date.formatDayMonthYear() }
        }
    }
}

@Composable
@Preview(name = "Day")
private fun Preview() {
    FitTheme {
    }
}
