/*
 * Draws the workouts of one plan day from a PlanWorkoutViewModel keyed by that date, so every card
 * of the day reads one shared planWorkouts and workoutSchedules state. With completed set, it only
 * lists WorkoutCompleteCard entries and returns before any start handling. Otherwise it lists
 * PlanWorkoutItem rows and runs an effect with two concurrent collections. In one, startWorkout
 * emissions for this card's workouts go to collectWorkoutSync with the internal flow manager. In
 * the other, onFlowComplete bundles go to collectWorkoutPreview with the navigator. Preview taps
 * and settings taps go straight to WorkoutCardNavigator.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.applyCardBackground
import com.zenlevan.components.product.widgets.button.ButtonPrimarySmall
import com.zenlevan.components.product.widgets.workout.WorkoutHeaderSmall
import com.zenlevan.components.product.widgets.workout.WorkoutIdTag
import com.zenlevan.components.product.widgets.workout.WorkoutTypeStick
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.formatMinRoundedToHalfUpString
import com.zenlevan.di.entry_points.rememberPlanWorkoutModelFactory
import com.zenlevan.ui.internal_flow.rememberInternalFlowManager
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutSchedule
import common.R
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The workouts of one plan day of one kind: the pending required ones, the pending additional
 * ones (required = false), or the completed ones of that kind. A pending workout opens its preview
 * on tap, its schedule settings from the settings icon, and starts from its button: the WORKOUT
 * internal flow runs first, and the video player opens once that flow completes.
 */
@Composable
fun WorkoutCard(
    workoutDate: ImmutableHolder<LocalDate>,
    showIds: Boolean,
    required: Boolean,
    completed: Boolean,
    workoutCardNavigator: WorkoutCardNavigator,
    modifier: Modifier = Modifier,
) {
    // The date both keys the view model and is handed to the factory, so one date always maps to
    // one instance.
    val date = workoutDate.nonImmutableValue
    val factory = rememberPlanWorkoutModelFactory()
    // Same key as CustomizePlanCard, so all cards of one day share the view model.
    val viewModel: PlanWorkoutViewModel = viewModel(key = date.toString()) {
        factory.create(date)
    }
    // Both values are StateFlows, so a change recomposes every card of the day that shares this
    // view model.
    val planWorkouts by viewModel.planWorkouts.collectAsState()
    val schedules by viewModel.workoutSchedules.collectAsState()

    // Completed cards never start workouts, so they return before the effect and the internal flow
    // manager are set up.
    if (completed) {
        // required picks the completed required list or the completed additional list. The same
        // flag picks the pending list below.
        val completedWorkouts =
            if (required) planWorkouts.completedRequiredWorkouts else planWorkouts.completedAdditionalWorkouts
        Column(modifier) {
            completedWorkouts.forEach { workout ->
                WorkoutCompleteCard(workout = workout, showId = showIds, modifier = Modifier.padding(top = 12.dp))
            }
        }
        return
    }

    val workouts = if (required) planWorkouts.requiredWorkouts else planWorkouts.additionalWorkouts
    // The effect is keyed only on the view model and the manager, so it outlives recompositions.
    // This state lets its filter read the current list instead of the list from its first run.
    val shownWorkouts by rememberUpdatedState(workouts)
    val internalFlowManager = rememberInternalFlowManager()
    // Leaving composition cancels both collections. A new view model or a new manager restarts
    // them.
    LaunchedEffect(viewModel, internalFlowManager) {
        // Required and additional cards share the view model, so each card starts only the
        // workouts it shows.
        launch {
            // For example, with required workout A shown here and additional workout B in the
            // sibling card, a start of B passes only the sibling's filter, so the sync runs once.
            // Because of launch, the onFlowComplete collection starts without waiting for this
            // one.
            viewModel.startWorkout
                .filter { started -> shownWorkouts.any { it.id == started.id } }
                .collectWorkoutSync(onlyOnce = false, manager = internalFlowManager)
        }
        // A flow finished or skipped without data still completes, so a null bundle counts too.
        internalFlowManager.onFlowComplete
            .map { it ?: Bundle() }
            .collectWorkoutPreview(onlyOnce = false, model = viewModel, navigator = workoutCardNavigator)
    }

    // Millis of the day's start in UTC, as WorkoutDetailViewModel reads them back.
    val dateMillis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    Column(modifier) {
        // An empty list gives an empty Column. Each item receives the first schedule whose workout
        // type id matches, or null when none does.
        workouts.forEach { workout ->
            PlanWorkoutItem(
                workout = workout,
                showId = showIds,
                schedule = schedules.firstOrNull { it.workoutType.id == workout.workoutType.id },
                onClick = { workoutCardNavigator.onWorkoutPreviewClicked(workout, dateMillis) },
                onSettingsClick = workoutCardNavigator::onWorkoutSettingsClicked,
                onStartClick = { viewModel.startUserWorkout(workout) },
                modifier = Modifier.padding(top = 12.dp),
            )
        }
    }
}

/**
 * One pending workout: the whole card opens the preview, the adjust icon opens the schedule
 * settings, and the button starts the workout. An ID tag overlays the top-right corner when showId
 * is set.
 */
@Composable
private fun PlanWorkoutItem(
    workout: UserWorkout,
    showId: Boolean,
    schedule: WorkoutSchedule?,
    onClick: () -> Unit,
    onSettingsClick: (WorkoutSchedule) -> Unit,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes after the background and the width, so the whole card is the tap target. The
    // icon button and the start button handle their own taps.
    Box(
        modifier = modifier
            .applyCardBackground()
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        Column(Modifier.padding(vertical = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                WorkoutTypeStick(Color(workout.workoutType.backgroundColor))
                Text(
                    text = workout.workoutType.name,
                    modifier = Modifier.padding(start = 12.dp).weight(1f),
                    maxLines = 1,
                    style = MaterialTheme.typography.h3.bold(),
                )
                // Without a schedule for the type there is nothing to adjust.
                if (schedule != null) {
                    // The lambda passes the non-null schedule captured by the check above.
                    IconButton(onClick = { onSettingsClick(schedule) }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_icon_adjust),
                            contentDescription = null,
                        )
                    }
                }
            }
            // Calories are rounded to the nearest whole number for the kcal string, so 123.5
            // becomes 124.
            WorkoutHeaderSmall(
                formattedTotalTime = workout.totalTime.formatMinRoundedToHalfUpString(LocalContext.current),
                formattedCalories = stringResource(id = R.string.units_kcal_int, workout.calories.roundToInt()),
                modifier = Modifier.padding(start = 20.dp, top = 8.dp),
            )
            // The two padding calls add up to 16 dp on each side and 16 dp above the button.
            ButtonPrimarySmall(
                text = stringResource(id = R.string.goal_reminder_btn_start_workout),
                onClick = onStartClick,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
            )
        }
        // Drawn after the column inside the Box, so the tag sits on top of the content in the
        // top-right corner.
        if (showId) {
            WorkoutIdTag(workoutId = workout.id, modifier = Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * Renders one item with stub data and no-op callbacks, with no view model involved.
 */
@Composable
fun WorkoutCardPreview() {
    FitTheme {
        PlanWorkoutItem(
            workout = UserWorkout.STUB,
            showId = true,
            schedule = WorkoutSchedule.STUB,
            onClick = {},
            onSettingsClick = {},
            onStartClick = {},
        )
    }
}
