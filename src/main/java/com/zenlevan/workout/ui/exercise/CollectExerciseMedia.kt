/*
 * Feeds exercise details from a flow into an ExoPlayer state, setting up a playlist source from
 * each media URL, or only the first when onlyOnce is true.
 */
package com.zenlevan.workout.ui.exercise

import com.zenlevan.workout.domain.exercise.ExerciseDetails
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.exoplayer_compose.DefaultExoPlayerState

internal suspend fun Flow<ExerciseDetails>.collectExerciseMedia(onlyOnce: Boolean, state: DefaultExoPlayerState) {
  val media: Flow<ExerciseDetails> = if (onlyOnce) this.take(1) else this
  media.collect { details ->
    currentCoroutineContext().ensureActive()
    state.setUpPlaylistMediaSource(details.mediaUrl)
  }
}
