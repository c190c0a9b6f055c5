/*
 * Exposes the state properties of an ExoPlayerState as cold flows through snapshotFlow, which
 * emits the current value on collection and again whenever a read value changes, skipping values
 * equal to the previous one. Each property access builds a new flow. The named functions return
 * the same flows for callers that want calls.
 */
package tech.torravel.exoplayer_compose

import androidx.compose.runtime.snapshotFlow
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

val ExoPlayerState.playerStateFlow: Flow<ExoPlayerState.PlayerState>
    get() = snapshotFlow { playerState }

val ExoPlayerState.playbackInfoFlow: Flow<ExoPlayerState.PlaybackInfo?>
    get() = snapshotFlow { playbackInfo }

/**
 * filterNotNull drops nulls, so collectors see only sizes that have been set.
 */
val ExoPlayerState.videoSizeFlow: Flow<VideoSize>
    get() = snapshotFlow { videoSize }.filterNotNull()

val ExoPlayerState.playbackExceptionFlow: Flow<PlaybackException>
    get() = snapshotFlow { playbackException }.filterNotNull()

// Function forms of the flows above, for callers that ask for them as calls.
@JvmName("playerStateFlowOf")
fun ExoPlayerState.getPlayerStateFlow(): Flow<ExoPlayerState.PlayerState> = playerStateFlow

@JvmName("playbackInfoFlowOf")
fun ExoPlayerState.getPlaybackInfoFlow(): Flow<ExoPlayerState.PlaybackInfo?> = playbackInfoFlow

@JvmName("videoSizeFlowOf")
fun ExoPlayerState.getVideoSizeFlow(): Flow<VideoSize> = videoSizeFlow

@JvmName("playbackExceptionFlowOf")
fun ExoPlayerState.getPlaybackExceptionFlow(): Flow<PlaybackException> = playbackExceptionFlow
