/*
 * Shows a workout preview screen in Compose and sends analytics for the screen load, data load and
 * start clicks. On first composition it loads the workout, logs the screen event and starts
 * collecting completed internal flows. Each completed flow opens the video player for this
 * workout. A start click logs the click and launches the workout flow, so navigation happens in
 * the collector rather than in the click. The child screen reports its own loads through start and
 * finish callbacks, which share a counter that decides when the data-loaded event is sent.
 */
package com.zenlevan.ui.workout

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.rememberInternalFlowManager
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.navigation.WorkoutNavigation
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel
import com.zenlevan.workout.ui.detail.compose.WorkoutDetailScreen
import com.zenlevan.workout.ui.video.VideoPlayerArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class WorkoutDetailFragment : Hilt_WorkoutDetailFragment() {

    @Inject
    lateinit var navigator: WorkoutNavigation
    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * Number of loads the screen has reported as started but not yet finished; it starts at zero.
     */
    private var loadingCount = 0
    /**
     * Once set it stays true, so later load cycles, such as after a retry, do not send the
     * data-loaded event again.
     */
    private var analyticDataLoadedSent: Boolean = false

    /**
     * Each start needs one matching onFinishLoad call, or the count never returns to zero and the
     * event is not sent.
     */
    private val onStartLoad: () -> Unit = {
        loadingCount += 1
    }

    // Sends the data-loaded event once, when no load is pending any more.
    private val onFinishLoad: () -> Unit = {
        loadingCount -= 1
        if (!analyticDataLoadedSent && loadingCount == 0) {
            analyticDataLoadedSent = true
            this.trackDataLoaded()
        }
    }

    internal val viewModel: WorkoutDetailViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Null until the view model emits; only the second element of the pair reaches the screen,
        // as details.
        val workoutInfo = viewModel.workoutInfo.collectAsState(initial = null)
        // Starts as true, so the progress indicator shows before the first emission.
        val progressVisible = viewModel.progress.collectAsState(initial = true)
        val loadError = viewModel.loadError.collectAsState()
        // Remembered, so the check runs once while this content stays in composition, not on every
        // recomposition.
        val showWorkoutsIdentifiers = remember {
            viewModel.isNeedToShowIdentifiers()
        }
        val internalFlowsManager = rememberInternalFlowManager()

        // Keyed on a constant, so it runs once when the content enters composition and is
        // cancelled, with its child launch, when the content leaves.
        LaunchedEffect(true) {
            viewModel.loadWorkout()
            trackScreenLoadEvent()

            launch {
                internalFlowsManager.onFlowComplete.collect {
                    // Skips the navigation if the effect's scope has already been cancelled.
                    currentCoroutineContext().ensureActive()
                    // The "plan" source matches the source sent in the screen-load event.
                    navigator.navigateOpenVideoPlayer(
                        findNavController(),
                        VideoPlayerArgs.createParams(
                            viewModel.workout.id,
                            viewModel.workout.workoutType.id,
                            viewModel.workoutDate,
                            "plan"
                        )
                    )
                }
            }
        }

        // Tied to this composable, so a flow launched from a click is cancelled when the screen
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()
        WorkoutDetailScreen(
            loadProgress = progressVisible.value,
            error = loadError.value,
            details = workoutInfo.value?.second,
            showIds = showWorkoutsIdentifiers,
            workout = viewModel.workout,
            onStartLoad = onStartLoad,
            onFinishLoad = onFinishLoad,
            onTryAgainClick = viewModel::loadWorkout,
            onWorkoutStart = { id ->
                onWorkoutStart(id)
                coroutineScope.launch {
                    // Runs in a coroutine because this call suspends and the click callback does
                    // not.
                    internalFlowsManager.launchFlowSync(InternalFlowId.WORKOUT.key)
                }
            },
            onBackClick = this::onBackClick
        )
    }

    /**
     * The set id comes from the screen callback, while is_required is read from the view model's
     * workout.
     */
    private fun onWorkoutStart(setId: Int) {
        analyticsTracker.trackEvent(
            "preview__start__click",
            mapOf(
                "is_required" to viewModel.workout.isRequired.toString(),
                "set_id" to setId
            )
        )
    }

    internal fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun trackDataLoaded() {
        val setId = viewModel.workout.id
        analyticsTracker.trackEvent(
            "preview__data__load",
            "set_id" to setId
        )
    }

    private fun trackScreenLoadEvent() {
        val workoutDate = viewModel.workoutDate
        val today = LocalDate.now()
        // A workout dated after today is reported as tomorrow and one dated before as yesterday,
        // whatever the gap in days.
        val day = when {
            today.isBefore(workoutDate) -> "tomorrow"
            today.isAfter(workoutDate) -> "yesterday"
            else -> "today"
        }

        val workout = viewModel.workout

        analyticsTracker.trackEvent(
            "preview__screen__load",
            "set_id" to workout.id,
            "workout_type" to workout.workoutType.id,
            "is_required" to viewModel.workout.isRequired.toString(),
            "workout_type_name" to workout.workoutType.internalName,
            "day" to day,
            "source" to "plan",
            "version" to SCREEN_VERSION
        )
    }

    companion object {
        private const val SCREEN_VERSION = "D"

        /**
         * Serializes the workout to a JSON string with kotlinx.serialization and passes the date
         * unchanged.
         */
        fun createParams(workout: UserWorkout, date: Long): Bundle =
            bundleOf(
                "arg_workout_model" to workout.let { Json.encodeToString(it) },
                "arg_workout_date" to date
            )
    }
}
