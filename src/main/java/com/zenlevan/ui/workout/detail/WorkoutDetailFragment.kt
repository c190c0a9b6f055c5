/*
 * Shows a workout's detail screen in Compose. On first composition it loads the workout through
 * the view model and logs analytics for the screen load, the data load and start clicks. The
 * screen calls loading callbacks that change a shared counter, so one data-loaded event fires when
 * all pending loads finish. Tapping the plan button logs a start click and launches an internal
 * flow. Each completion that flow emits opens the video player for the current workout.
 */
package com.zenlevan.ui.workout.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.ui.internal_flow.rememberInternalFlowManager
import com.zenlevan.ui.video.VideoPlayerActivity
import com.zenlevan.ui.workout.detail.compose.WorkoutDetailScreen
import com.zenlevan.workout.domain.UserWorkout
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class WorkoutDetailFragment : Hilt_WorkoutDetailFragment() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Number of loads still in progress: onStartLoad raises it and onFinishLoad lowers it, and the
     * screen calls both.
     */
    private var loadingCount = 0

    private val onStartLoad = { loadingCount++ }

    private var analyticDataLoadedSent = false

    /**
     * Sends the data-loaded event only the first time the count returns to zero. For example, two
     * starts and then two finishes take the count through 1, 2, 1, 0, and the event fires on the
     * last finish. After that the flag stays set, so later load cycles send nothing.
     */
    private val onFinishLoad = {
        loadingCount--
        if (!analyticDataLoadedSent && loadingCount == 0) {
            analyticDataLoadedSent = true
            trackDataLoaded()
        }
    }

    internal val viewModel: WorkoutDetailViewModel by viewModels()

    private val debugViewModel: DebugMenuViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        val info by viewModel.workoutInfo.collectAsState(null)
        // Starts as true so the screen shows loading before the view model emits its first value.
        val isLoading by viewModel.progress.collectAsState(initial = true)
        val loadError by viewModel.loadError.collectAsState()
        val isNeedToShowIdentifiers = remember { debugViewModel.isNeedToShowIdentifiers() }

        val scope = rememberCoroutineScope()
        val flowManager = rememberInternalFlowManager()

        // Keyed on a constant, so it runs once when the composable enters composition and not on
        // each recomposition.
        LaunchedEffect(true) {
            viewModel.loadWorkout()
            trackScreenLoadEvent()
            // Collects in a child coroutine so the load and tracking above do not wait on it. The
            // collection is cancelled when the effect leaves composition.
            launch {
                flowManager.onFlowComplete.collect {
                    // Skips starting an activity if the effect's scope has already been cancelled.
                    currentCoroutineContext().ensureActive()
                    val detailScreen = VideoPlayerActivity.createIntent(
                        context = requireContext(),
                        workoutId = viewModel.workout.id,
                        workoutTypeId = viewModel.workout.workoutType.id,
                        workoutDate = viewModel.workoutDate,
                        source = "plan"
                    )
                    startActivity(detailScreen)
                }
            }
        }

        // info is a pair, and only its second part goes to the screen; it is null until the view
        // model emits.
        WorkoutDetailScreen(
            isLoading = isLoading,
            isError = loadError,
            data = info?.second,
            isNeedToShowIdentifiers = isNeedToShowIdentifiers,
            workout = viewModel.workout,
            onStartLoad = onStartLoad,
            onFinishLoad = onFinishLoad,
            onReloadClick = viewModel::loadWorkout,
            onPlanButtonClick = { workoutId ->
                onWorkoutStart(workoutId)
                scope.launch { flowManager.launchFlowSync(InternalFlowId.WORKOUT.key) }
            },
            onBackClick = ::onBackClick,
        )
    }

    private fun onWorkoutStart(workoutId: Int) {
        // is_required is sent as a string, while set_id keeps its Int value.
        analyticsTracker.trackEvent(
            eventName = "preview__start__click",
            mapOf(
                "is_required" to viewModel.workout.isRequired.toString(),
                "set_id" to workoutId
            )
        )
    }

    internal fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun trackDataLoaded() {
        analyticsTracker.trackEvent(
            eventName = "preview__data__load",
            "set_id" to viewModel.workout.id
        )
    }

    private fun trackScreenLoadEvent() {
        val date = viewModel.workoutDate
        val today = LocalDate.now()
        // Compares against the device's current date. Any earlier date counts as yesterday and any
        // later one as tomorrow, so a date three days back still reports yesterday.
        val day = when {
            date.isBefore(today) -> "yesterday"
            date.isAfter(today) -> "tomorrow"
            else -> "today"
        }

        analyticsTracker.trackEvent(
            eventName = "preview__screen__load",
            "set_id" to viewModel.workout.id,
            "workout_type" to viewModel.workout.workoutType.id,
            "is_required" to viewModel.workout.isRequired.toString(),
            "workout_type_name" to viewModel.workout.workoutType.internalName,
            "day" to day,
            "source" to "plan",
            "version" to SCREEN_VERSION
        )
    }

    companion object {
        private const val SCREEN_VERSION = "D"

        /**
         * Encodes the workout as a JSON string with kotlinx serialization, so whoever reads
         * arg_workout_model must decode it as a UserWorkout.
         */
        fun createParams(workout: UserWorkout, date: Long) = bundleOf(
            "arg_workout_model" to Json.encodeToString(workout),
            "arg_workout_date" to date
        )
    }
}
