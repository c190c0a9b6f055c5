/*
 * Builds the workout detail screen: a collapsing-toolbar list of the workout's preview content
 * with a start button floating over its bottom edge. The caller owns the loading, error and
 * details state; the screen only passes it down and forwards user actions back through the
 * callbacks. The toolbar reports how far it has collapsed into remembered state, and the list
 * content reads that same state. Private helpers send analytics events built from the workout's
 * fields, and a preview composable renders the screen with mock data.
 */
package com.zenlevan.workout.ui.detail.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.backgroundSecondary
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.workout.domain.BlockExercisePreview
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.BodyPartGroupValue
import com.zenlevan.workout.domain.Equipment
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutDetails
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.exercise.ExercisePreview

import common.R

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate

import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Stateless entry point: every value shown comes from the parameters. onWorkoutStart receives
 * workout.id rather than anything from details.
 */
@Composable
internal fun WorkoutDetailScreen(
    loadProgress: Boolean,
    error: Boolean,
    details: WorkoutDetails?,
    showIds: Boolean,
    workout: UserWorkout,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    onTryAgainClick: () -> Unit,
    onWorkoutStart: (Int) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        modifier = modifier,
        false,
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary },
    ) {
        // System bar insets come back in pixels, so toDp converts them with the current density;
        // the toolbar heights and the bottom padding then clear the status and navigation bars.
        val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).toDp()
        val navigationBarHeight = WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
        // Extra space at the end of the list so its last rows can scroll clear of the start button
        // overlaid at the bottom; with a 48dp navigation bar this is 138dp.
        val bottomScreenPadding = 90.dp + navigationBarHeight

        // The toolbar shrinks from max to min height as the list scrolls, and both bounds include
        // the status bar; with a 24dp status bar it ranges from 80dp to 284dp.
        val minToolbarHeight = 56.dp + statusBarHeight
        val maxToolbarHeight = 260.dp + statusBarHeight
        // Shared between the toolbar and the list: toolBarContent writes each new fraction and
        // workoutPreviewListContent reads it. remember keeps the same state object across
        // recompositions, so writes are not lost.
        val collapsedFraction = remember { mutableStateOf(0f) }

        // The list and the button share one box, so the button can be aligned to the bottom center
        // on top of the list.
        BoxWithConstraints {
            // The toolBarContent lambda stores the fraction it receives before drawing the
            // toolbar, which keeps the list content in step with the toolbar's collapse.
            CollapsingToolbarLazyColumn(
                minToolbarHeight,
                maxToolbarHeight,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.backgroundSecondary),
                content = {
                    workoutPreviewListContent(
                        collapsedFraction,
                        loadProgress,
                        error,
                        details,
                        showIds,
                        onTryAgainClick,
                        onStartLoad,
                        onFinishLoad
                    )
                },
                contentPadding = PaddingValues(bottom = bottomScreenPadding),
                toolBarContent = { expandedInfo ->
                    collapsedFraction.value = expandedInfo
                    WorkoutPreviewToolbar(expandedInfo, showIds, workout, onBackClick)
                },
            )

            // Declared after the list, so it is drawn above it.
            WorkoutStartButton(
                loadProgress = loadProgress,
                details = details,
                error = error,
                workoutId = workout.id,
                bottomInset = navigationBarHeight,
                onWorkoutStart = onWorkoutStart,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Draws the primary start button with a strip of background behind its lower half, so list rows
 * scrolling underneath are hidden below the button's middle.
 */
@Composable
private fun WorkoutStartButton(
    loadProgress: Boolean,
    details: WorkoutDetails?,
    error: Boolean,
    workoutId: Int,
    bottomInset: Dp,
    onWorkoutStart: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button only animates in once loading has finished, details are present and there is no
    // error; if any of these fails it animates out.
    AnimatedVisibility(
        visible = !loadProgress && details != null && !error,
        modifier = modifier,
    ) {
        Box {
            // The strip's top padding of half the button height puts its top at the button's
            // vertical middle. Its total height is the button height plus 24dp plus the inset,
            // which equals the button's own height plus bottom padding, so both end at the screen
            // bottom.
            Box(
                modifier = Modifier
                    .padding(top = defaultButtonHeight / 2)
                    .height(
                        24.dp + bottomInset + defaultButtonHeight / 2
                    )
                    .background(MaterialTheme.colors.backgroundSecondary)
                    .fillMaxWidth(),
            )

            // The bottom padding of 24dp plus the navigation bar inset lifts the button above the
            // system bar.
            ButtonPrimary(
                text = stringResource(id = R.string.workout_start),
                onClick = { onWorkoutStart(workoutId) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp + bottomInset)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Reports a tap on start, sending isRequired as a string and the id under "set_id".
 */
private fun trackPreviewStartClick(
    analyticsTracker: FCAnalytics,
    workout: UserWorkout,
    workoutId: Int,
) {
    analyticsTracker.trackEvent(
        event = "preview__start__click",
        params = mapOf(
            "is_required" to workout.isRequired.toString(),
            "set_id" to workoutId,
        ),
    )
}

/**
 * Sends a single "set_id" pair once the data has loaded.
 */
private fun trackDataLoaded(analyticsTracker: FCAnalytics, workoutId: Int) {
    analyticsTracker.trackEvent(
        event = "preview__data__load",
        "set_id" to workoutId,
    )
}

/**
 * Sends the screen load event, labelling the workout date relative to today's date on the device.
 */
private fun trackScreenLoadEvent(
    analyticsTracker: FCAnalytics,
    workout: UserWorkout,
    workoutDate: LocalDate,
) {
    // Screen load analytics
    val currentDate = LocalDate.now()
    // Only the order of the dates is checked, not the gap between them: a date two days ago is
    // still labelled "yesterday", and any future date is labelled "tomorrow".
    val day = when {
        workoutDate.isBefore(currentDate) -> "yesterday"
        workoutDate.isAfter(currentDate) -> "tomorrow"
        else -> "today"
    }

    // "source" and "version" are fixed values here and do not depend on the workout.
    analyticsTracker.trackEvent(
        event = "preview__screen__load",
        "set_id" to workout.id,
        "workout_type" to workout.workoutType.id,
        "is_required" to workout.isRequired.toString(),
        "workout_type_name" to workout.workoutType.internalName,
        "day" to day,
        "source" to "plan",
        "version" to "D",
    )
}

/**
 * Renders the screen in the IDE with the loading and error flags off and sample details, so the
 * start button is visible.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    val bodyPartGroup = BodyPartGroup(
        id = 1,
        internalName = "Buttocks & Legs",
        name = "Buttocks & Legs",
        preview = "",
        bodyPartIds = listOf(0),
    )
    // Starts from the stub type and overrides only the display fields and default days that the
    // preview needs.
    val workoutType = WorkoutType.STUB.copy(
        name = "Strength",
        preview = "https://media.example/workout_types/typeStrength.jpg",
        previewCompact = "https://media.example/workout_types/typeStrength.jpg",
        description = "",
        defaultDays = listOf(DayOfWeek.TUESDAY),
    )
    val workout = UserWorkout(
        id = 3760,
        workoutType = workoutType,
        totalTime = Duration.ofSeconds(10 * 60L),
        calories = 50.toFloat(),
        isRequired = false,
        position = 0,
        bodyPartGroups = listOf(BodyPartGroupValue(bodyPartGroup, 0f)),
        targetBodyPartGroup = bodyPartGroup,
    )
    // Five timed fitness exercises with ids and positions 0 to 4 and 30 each, then a rest entry
    // with id 99 at position 5.
    val mockExercises = buildList {
        repeat(5) {
            add(
                ExercisePreview(
                    id = it,
                    name = "Exercise $it",
                    preview = "",
                    position = it,
                    activityType = ExercisePlayer.ActivityType.FITNESS,
                    activityDataType = ExercisePlayer.ActivityDataType.TIME,
                    activityDataValue = 30
                )
            )
        }
        add(
            ExercisePreview(
                id = 99, name = "Rest", preview = "",
                position = 5,
                activityType = ExercisePlayer.ActivityType.REST,
                activityDataType = ExercisePlayer.ActivityDataType.TIME,
                activityDataValue = 30
            )
        )
    }
    // Base block: one training block with two loops.
    val mockBlocks = BlockExercisePreview(
        blockId = 0,
        loopCount = 2,
        position = 0,
        duration = Duration.ofSeconds(10 * 60L),
        blockType = BlockExercisePlayer.Type.TRAINING,
        exercises = mockExercises,
    ).let {
        // Both blocks share the same exercise list. The second runs 3 rounds instead of 2 and
        // comes second by position.
        listOf(
            it,
            it.copy(
                loopCount = 3,
                blockType = BlockExercisePlayer.Type.TRAINING,
                position = 1,
            ),
        )
    }

    WorkoutDetailScreen(
        loadProgress = false,
        error = false,
        details = WorkoutDetails(
            blocks = mockBlocks,
            equipments = listOf(
                Equipment(
                    id = 3,
                    internalName = "chair",
                    name = "Chair",
                    preview = "https://media.example/equipment/equipmentChair.jpg",
                    description = "",
                ),
                Equipment(
                    id = 4,
                    internalName = "yoga_mat",
                    name = "Yoga Mat",
                    preview = "https://media.example/equipment/equipmentYogaMat.jpg",
                    description = "",
                )
            )
        ),
        showIds = false,
        workout = workout,

        onStartLoad = {},
        onFinishLoad = {},
        onTryAgainClick = {},
        onWorkoutStart = {},
        onBackClick = {},
    )
}
