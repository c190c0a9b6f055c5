/*
 * Runs the end-of-workout sequence for each value it collects. It reports completion analytics
 * from the player controller's current state, stops the connected player service, returns the
 * screen to portrait if needed, and navigates to the completion screen with the event and
 * schedule. The steps run in that order inside emit, so navigation always happens last.
 */
package com.zenlevan.workout.ui.video.player.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenlevan.components.utils.extentions.setPortraitOrientationIfNeeded
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.service.VideoPlayerService
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import com.zenlevan.workout.ui.video.navigation.CompleteWorkoutSharedData
import java.time.Duration
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class VideoPlayerScreenWorkoutCompleteCollector<T>(
    private val playerController: FitWorkoutPlayerController,
    private val viewModel: VideoPlayerScreenViewModel,
    private val context: Context,
    private val isWelcomeWorkout: Boolean,
    private val navigateToWorkoutComplete: (CompleteWorkoutSharedData) -> Unit,
    private val playerServiceNullable: State<VideoPlayerService?>,
    private val orientation: MutableState<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A cancelled collecting coroutine throws here, so nothing is tracked or navigated after
        // cancellation.
        currentCoroutineContext().ensureActive()

        // Values must be WorkoutComplete despite the type parameter; any other value fails this
        // cast.
        val completeData = value as WorkoutComplete

        viewModel.trackWorkoutComplete(
            workoutType = playerController.workoutType,
            progress = playerController.calculateProgress(),
            isRepeated = playerController.isRepeated,
            workoutId = playerController.workoutId,
            trainingDuration = playerController.stopwatch.value,
            estimatedTrainingDuration = Duration.ofMillis(playerController.prescribedDuration),
            realTrainingDuration = playerController.factWorkoutDuration,
            workoutSchedule = playerController.workoutSchedule,
        )

        // Останавливаем сервис, если он подключён
        playerServiceNullable.value?.stopSelf()

        // Uses the current value of the shared orientation state to decide whether to switch back
        // to portrait.
        context.setPortraitOrientationIfNeeded(orientation.value)

        val workoutCompleteData = CompleteWorkoutSharedData(
            workoutComplete = completeData,
            workoutSchedule = playerController.workoutSchedule,
            isWelcomeWorkout = isWelcomeWorkout,
        )

        navigateToWorkoutComplete(workoutCompleteData)
    }
}
