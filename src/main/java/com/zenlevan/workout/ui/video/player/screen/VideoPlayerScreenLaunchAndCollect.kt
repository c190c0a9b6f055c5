/*
 * Connects a stream of workout-completion events to the completion collector: it optionally trims
 * the stream to its first event, then suspends while collecting it, and each collected event runs
 * the collector's analytics, service stop, orientation reset and navigation.
 */
package com.zenlevan.workout.ui.video.player.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.service.VideoPlayerService
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import com.zenlevan.workout.ui.video.navigation.CompleteWorkoutSharedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend fun Flow<WorkoutComplete>.launchAndCollectWorkoutComplete(
    onlyOnce: Boolean,
    playerController: FitWorkoutPlayerController,
    viewModel: VideoPlayerScreenViewModel,
    context: Context,
    isWelcomeWorkout: Boolean,
    navigateToWorkoutComplete: (CompleteWorkoutSharedData) -> Unit,
    playerServiceNullable: State<VideoPlayerService?>,
    orientation: MutableState<Int>,
) {
    // With onlyOnce, take(1) ends collection after the first event, so navigation happens once;
    // otherwise every later event repeats the whole completion sequence.
    val flow = if (onlyOnce) this.take(1) else this
    flow.collect(
        VideoPlayerScreenWorkoutCompleteCollector(
            playerController = playerController,
            viewModel = viewModel,
            context = context,
            isWelcomeWorkout = isWelcomeWorkout,
            navigateToWorkoutComplete = navigateToWorkoutComplete,
            playerServiceNullable = playerServiceNullable,
            orientation = orientation,
        )
    )
}
