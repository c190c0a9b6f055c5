/*
 * Sends each ExerciseDetails from a flow to the video player as a playlist media source built from
 * its mediaUrl, and suspends until the flow completes.
 */
package com.zenlevan.ui.workout.exercise

import com.zenlevan.workout.domain.exercise.ExerciseDetails
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.exoplayer_compose.DefaultExoPlayerState
import kotlin.coroutines.coroutineContext

suspend fun collectExerciseDetails(
    exerciseState: Flow<ExerciseDetails>,
    takeOnlyOne: Boolean,
    videoPlayerState: DefaultExoPlayerState,
) {
    // take(1) ends collection after the first value; otherwise collection lasts as long as the
    // source flow does.
    val flow = if (takeOnlyOne) exerciseState.take(1) else exerciseState
    flow.collect { exerciseDetails ->
        coroutineContext.ensureActive()
        // The ensureActive call above throws CancellationException once the coroutine is
        // cancelled, so a cancelled collector sets no new source.
        videoPlayerState.setUpPlaylistMediaSource(exerciseDetails.mediaUrl)
    }
}
