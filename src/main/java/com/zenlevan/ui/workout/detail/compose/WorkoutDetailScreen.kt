/*
 * Builds the workout detail screen: a collapsing-toolbar list on the secondary background, with a
 * start button drawn over its bottom edge. The toolbar lambda receives the collapse progress and
 * writes it into a remembered state that the list content also receives, so both share one value.
 * The button appears only once loading has finished without error and details exist, and it
 * reports the workout id on click. Three private helpers build analytics payloads for preview
 * events, and a Compose preview feeds the screen sample data in the loaded state.
 */
package com.zenlevan.ui.workout.detail.compose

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

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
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

import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate

import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Both toolbar heights add the status bar inset so the toolbar extends under the status bar; with
 * a 24dp inset it collapses from 284dp down to 80dp.
 */
@Composable
fun WorkoutDetailScreen(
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
    modifier: Modifier = Modifier
) {

    FitScaffold(
        modifier = modifier,
        background = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
    ) {
        // The inset is read in pixels with the current density, then converted to Dp by toDp.
        val statusBarTop = WindowInsets.statusBars.getTop(LocalDensity.current).toDp()
        val navigationBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()

        // The list is padded at the bottom by 90dp plus the navigation bar inset, so its last
        // items can scroll clear of the start button drawn over it; with a 48dp navigation bar
        // this is 138dp.
        val listBottomPadding = 90.dp + navigationBottom
        // The state is remembered so it survives recomposition; the toolbar lambda overwrites it
        // with each progress value it receives, and the list content gets the same state object.
        val targetCollapseProgress = remember { mutableStateOf(0f) }
        val collapsedHeight = 56.dp + statusBarTop
        val expandedHeight = 260.dp + statusBarTop

        // The box stacks the list and the start button; its scope supplies the align used to pin
        // the button to the bottom centre.
        BoxWithConstraints {

            CollapsingToolbarLazyColumn(
                toolbarMinHeight = collapsedHeight,
                toolbarMaxHeight = expandedHeight,
                modifier = Modifier
                    .fillMaxSize()
                    .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary),
                contentPadding = PaddingValues(bottom = listBottomPadding),
                toolbar = { progress ->
                    targetCollapseProgress.value = progress
                    WorkoutPreviewToolbar(
                        progress,
                        showIds,
                        workout,
                        onBackClick
                    )
                },
                content = { workoutPreviewListContent(
                    targetCollapseProgress,
                    loadProgress,
                    error,
                    details,
                    showIds,
                    onTryAgainClick,
                    onStartLoad,
                    onFinishLoad
                )}
            )

            // The button is declared after the list, so it is drawn on top of it.
            WorkoutStartButton(
                loadProgress,
                details,
                error,
                workout.id,
                navigationBottom,
                onWorkoutStart,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Visible only when loadProgress is false, details is non-null and error is false; any one of
 * these failing hides the button with an animation.
 */
@Composable
private fun WorkoutStartButton(
    loadProgress: Boolean,
    details: WorkoutDetails?,
    error: Boolean,
    workoutId: Int,
    bottomInset: Dp,
    onWorkoutStart: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = !loadProgress && details != null && !error,
        modifier = modifier
    ) {
        // The outer box layers a background strip under the button so list items don't show
        // through below it.
        Box {
            // The strip starts half a button height below the box's top and runs to the bottom, so
            // the band above it stays transparent; with no inset it is 24dp plus half a button
            // height tall.
            Box(
                modifier = Modifier.padding(top = defaultButtonHeight / 2)
                    .height(24.dp + bottomInset + defaultButtonHeight / 2)
                    .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
                    .fillMaxWidth()
            )
            // The label is read from the common string resources.
            val startText = stringResource(common.R.string.workout_start)
            // Keyed on the callback and the id, so the click lambda is rebuilt only when either
            // changes and ButtonPrimary keeps the same instance otherwise.
            val onClick = remember(onWorkoutStart, workoutId) { { onWorkoutStart.invoke(workoutId) } }
            ButtonPrimary(
                startText,
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp + bottomInset)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Sends the start-click event through the eventData map overload, with is_required as a string and
 * set_id as the raw Int.
 */
private fun trackPreviewStartClick(
    analyticsTracker: AnalyticsTracker,
    userWorkout: UserWorkout,
    workoutId: Int
) {
    analyticsTracker.trackEvent(
        eventName = "preview__start__click",
        eventData = mapOf(
            "is_required" to userWorkout.isRequired.toString(),
            "set_id" to workoutId
        )
    )
}

/**
 * Uses the properties-array overload with a single set_id pair.
 */
private fun trackDataLoaded(
    analyticsTracker: AnalyticsTracker,
    workoutId: Int
) {
    val properties = arrayOf("set_id" to workoutId)
    analyticsTracker.trackEvent(eventName = "preview__data__load", properties = properties)
}

/**
 * Reports the screen load with the workout's type id, internal name, required flag and a day
 * label, plus fixed source and version values.
 */
private fun trackScreenLoadEvent(
    analyticsTracker: AnalyticsTracker,
    userWorkout: UserWorkout,
    workoutDate: LocalDate
) {
    val eventName = "preview__screen__load"
    val currentDate = LocalDate.now()
    // Compares against today on the system clock: any earlier date gives "yesterday", even one
    // three days back, any later date gives "tomorrow", and only the same date gives "today".
    val daySpecifier = if (workoutDate.isBefore(currentDate)) "yesterday" else {
        if (workoutDate.isAfter(currentDate)) "tomorrow" else "today"
    }
    analyticsTracker.trackEvent(
        eventName = eventName,
        properties = arrayOf(
            "set_id" to userWorkout.id,
            "workout_type" to userWorkout.workoutType.id,
            "is_required" to userWorkout.isRequired.toString(),
            "workout_type_name" to userWorkout.workoutType.internalName,
            "day" to daySpecifier,
            "source" to "plan",
            "version" to "D"
        )
    )
}

@Preview
@Composable
private fun Preview() {

    // Sample data only; the body part group is used both as the single weighted body part and as
    // the main body part.
    val bodyPartGroup = BodyPartGroup(1, "Buttocks & Legs", "Buttocks & Legs", "", listOf(0))
    val workoutType = WorkoutType.STUB.copy(
        name = "Strength",
        imageUrl = "https://media.example/!VIDEO/Public/workout_types/female/typeStrength.jpg",
        bgImageUrlHorizontal = "https://media.example/!VIDEO/Public/workout_types/female/typeStrength.jpg",
        descriptionMarkdown = "",
        daysInWeekRequired = 5,
        requiredDaysNames = listOf(DayOfWeek.TUESDAY)
    )
    // The 10 * 60 seconds gives a ten-minute estimated duration.
    val workout = UserWorkout(
        id = 3760,
        workoutType = workoutType,
        estimatedDuration = Duration.ofSeconds(10 * 60),
        difficultyPct = 50f,
        isDifficultyRecommended = false,
        bodyParts = listOf(BodyPartGroupValue(bodyPartGroup, 0f)),
        mainBodyPart = bodyPartGroup,
        isRequired = false
    )

    // Builds five timed fitness exercises with ids 0 to 4, then one rest entry with id 99; toList
    // returns a read-only list.
    val previews = mutableListOf<ExercisePreview>().apply {
        for (i in 0 until 5) {
            add(
                ExercisePreview(
                    id = i,
                    exerciseName = "Exercise $i",
                    exerciseImage = "",
                    activityTypeId = 1,
                    activityType = ExercisePlayer.ActivityType.FITNESS,
                    activityDataType = ExercisePlayer.ActivityDataType.TIME,
                    activityData = 30
                )
            )
        }
        add(
            ExercisePreview(
                id = 99,
                exerciseName = "Rest",
                exerciseImage = "",
                activityTypeId = 2,
                activityType = ExercisePlayer.ActivityType.REST,
                activityDataType = ExercisePlayer.ActivityDataType.TIME,
                activityData = 30
            )
        )
    }.toList()

    val list = mutableListOf<BlockExercisePreview>()
    // The block takes positional arguments; the copy below changes only id, orderId, type and
    // setNumber, so both blocks share the same exercise list.
    val block = BlockExercisePreview(
        0,
        2,
        0,
        Duration.ofSeconds(10 * 60),
        BlockExercisePlayer.Type.TRAINING,
        previews,
        0
    )
    list.add(block)
    list.add(block.copy(id = 1, orderId = 1, type = BlockExercisePlayer.Type.TRAINING, setNumber = 3))

    // Passes loadProgress and error as false with non-null details, so the preview shows the start
    // button.
    WorkoutDetailScreen(
        loadProgress = false,
        error = false,
        details = WorkoutDetails(
            list,
            listOf(
                Equipment(
                    3,
                    "chair",
                    "Chair",
                    "https://media.example/!VIDEO/Public/EquipmentPreview/equipmentChair.jpg",
                    ""
                ),
                Equipment(
                    4,
                    "yoga_mat",
                    "Yoga Mat",
                    "https://media.example/!VIDEO/Public/EquipmentPreview/equipmentYogaMat.jpg",
                    ""
                )
            )
        ),
        showIds = false,
        workout = workout,
        onStartLoad = {},
        onFinishLoad = {},
        onTryAgainClick = {},
        onWorkoutStart = {},
        onBackClick = {}
    )
}
