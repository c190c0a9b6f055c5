/*
 * Holds the player screen's UI flags and sends its analytics events. Two private MutableStateFlows
 * are exposed read-only and change only inside this class: one is set from the screen, and the
 * other is filled once at creation from an interactor. A third flag mirrors another interactor's
 * flow. The tracking methods take workout details from the caller and pass them as named
 * parameters to the analytics tracker without storing them.
 */
package com.zenlevan.workout.ui.video.player.screen

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.extentions.formatMinRoundedHalfUpToInt
import com.zenlevan.core.extensions.convertToPercent
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.interactors.NeedShowPrepareToWorkoutInteractor
import com.zenlevan.workout.domain.interactors.workout.QuickReportBadgeVisibleInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.ui.music_apps.MusicAppInfo
import com.zenlevan.workout.ui.video.player.cast_dialog.OrientationState
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class VideoPlayerScreenViewModel @Inject constructor(
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
    private val needShowPrepareToWorkoutInteractor: NeedShowPrepareToWorkoutInteractor,
    quickReportBadgeVisibleInteractor: QuickReportBadgeVisibleInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Starts false; only videoInterruptDialogVisible(Boolean) changes it.
     */
    private val _videoInterruptDialogVisible = MutableStateFlow(false)
    val videoInterruptDialogVisible: StateFlow<Boolean> = _videoInterruptDialogVisible.asStateFlow()

    private val _needShowPrepareToWorkout = MutableStateFlow(false)
    val needShowPrepareToWorkout: StateFlow<Boolean> = _needShowPrepareToWorkout.asStateFlow()

    /**
     * Eagerly starts collecting in the view model's scope as soon as it is built, so the value
     * stays current even with no subscribers; it reads false until the interactor first emits.
     */
    val quickReportBadgeVisible: StateFlow<Boolean> = quickReportBadgeVisibleInteractor()
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        runCoroutine {
            // Runs once per view model; until the interactor returns, needShowPrepareToWorkout
            // keeps its initial false.
            _needShowPrepareToWorkout.value = needShowPrepareToWorkoutInteractor()
        }
    }

    fun videoInterruptDialogVisible(isVisible: Boolean) {
        // A StateFlow skips equal values, so setting the current value again notifies no
        // collector.
        _videoInterruptDialogVisible.value = isVisible
    }

    /**
     * Read from the environment on every call, not cached.
     */
    fun isNeedToShowIdentifiers() = workoutModuleEnvironment.isNeedToShowIdentifiers

    fun landscapeScreenLoad(workoutId: Int?, isRequired: Boolean?, workoutTypeInternalName: String?) {
        // Sends isRequired as a nullable Boolean, while trackWorkoutComplete and
        // trackMusicAppScreenLoad send its string form.
        analyticsTracker.trackScreenLoad(
            "player_landscape",
            mapOf(
                "version" to "DEFAULT",
                "set_id" to workoutId,
                "is_required" to isRequired,
                "workout_type_name" to workoutTypeInternalName,
            ),
        )
    }

    fun trackWorkoutComplete(
        workoutType: WorkoutType?,
        workoutId: Int?,
        progress: Float,
        isRepeated: Boolean?,
        trainingDuration: Duration,
        realTrainingDuration: Duration,
        estimatedTrainingDuration: Duration,
        workoutSchedule: WorkoutSchedule?,
    ) {
        // Only an exact progress of 1F counts as finished; for example, 0.99F is reported as
        // close.
        val completionType = if (progress == 1F) "finish" else "close"

        // A null schedule makes is_required the string "null". Training duration is sent in whole
        // seconds, and the estimate in truncated minutes, so 90 seconds becomes 1.
        analyticsTracker.trackEvent(
            event = "player__training__complete",
            "set_id" to workoutId,
            "is_repeated" to isRepeated,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "is_required" to workoutSchedule?.isRequired.toString(),
            "training_duration" to trainingDuration.seconds,
            "fact_training_duration" to realTrainingDuration.formatMinRoundedHalfUpToInt(),
            "estimated_training_duration" to estimatedTrainingDuration.toMinutes().toInt(),
            "completion_type" to completionType,
            "progress" to progress.convertToPercent(),
        )
    }

    fun trackErrorExerciseLoading(
        workoutType: WorkoutType?,
        workoutSchedule: WorkoutSchedule?,
        workoutId: Int?,
        exerciseId: Int?,
    ) {
        // Every field may be null and is passed as is, except is_required, which is turned into a
        // string.
        analyticsTracker.trackEvent(
            event = "player__failed",
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "is_required" to workoutSchedule?.isRequired.toString(),
            "set_id" to workoutId,
            "exercise_id" to exerciseId,
        )
    }

    fun trackCastDialogScreenLoad(
        orientation: OrientationState,
        isRequired: Boolean?,
        workoutTypeInternalName: String?,
    ) {
        // The when has no else branch, so a new OrientationState value needs its own event name
        // here before this compiles.
        val event = when (orientation) {
            OrientationState.LANDSCAPE -> "player_landscape_tv"
            OrientationState.PORTRAIT -> "player_tv"
        }
        analyticsTracker.trackScreenLoad(event, mapOf(
            "version" to "DEFAULT",
            "is_required" to isRequired,
            "workout_type_name" to workoutTypeInternalName,
        ))
    }

    fun trackMusicAppScreenLoad(workoutId: Int?, isRequired: Boolean?, musicAppsList: List<MusicAppInfo>) {
        // The event name is passed positionally; music_apps lists each app's analyticsKey in list
        // order, and an empty list sends an empty list.
        analyticsTracker.trackEvent(
            "player_music__screen__load",
            "version" to "DEFAULT",
            "set_id" to workoutId,
            "is_required" to isRequired.toString(),
            "music_apps" to musicAppsList.map { it.app.analyticsKey },
        )
    }

}
