/*
 * Loads each emitted exercise video into the controller's player and then starts or prepares it.
 * The concrete player state type decides the setup: either a single local file path, or separately
 * concatenated audio and video sources built from the optimized config. The controller's current
 * volume is set first, and its playback state then decides whether playback begins.
 */
package tech.torravel.fitapps_workout_player.ui

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.DefaultExoPlayerState
import tech.torravel.exoplayer_compose.SynchronizedVideoAndAudioExoPlayerState
import tech.torravel.exoplayer_compose.concatToMediaSource
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.domain.model.toMediaSources
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState

internal class ExerciseVideoCollector(
    private val controller: WorkoutPlayerController,
    private val context: Context,
) : FlowCollector<ExerciseVideo> {
    override suspend fun emit(video: ExerciseVideo) = with(controller) {
        // Throws CancellationException if the collecting coroutine was cancelled, so a stale video
        // never reaches the player.
        currentCoroutineContext().ensureActive()

        // Applies the controller's current volume value before the new source is set.
        exoPlayerState.setVolume(volume.value)
        // For the synchronized player, a null optimizedConfig passes null for both audio and video
        // sources; any other player state type gets no new source here.
        when (val playerState = controller.exoPlayerState) {
            is DefaultExoPlayerState -> playerState.setupLocalStorageMediaSource(
                filePaths = arrayOf(video.videoPath)
            )

            is SynchronizedVideoAndAudioExoPlayerState -> playerState.setUpAudioAndVideoMediaSources(
                audioMediaSource = video.optimizedConfig?.audios?.map { it.toMediaSources(context) }
                    ?.concatToMediaSource(),
                videoMediaSource = video.optimizedConfig?.videos?.map { it.toMediaSources(context) }
                    ?.concatToMediaSource(),
                enableLooping = false
            )
        }

        // A paused session only prepares the new media, so switching videos does not start
        // playback; any other state starts it at once.
        if (playbackState.value == PlaybackState.PAUSE) {
            exoPlayerState.prepare()
        } else {
            exoPlayerState.prepareAndPlay()
        }
    }
}
