/*
 * Plays one audio source and one video source on two separate players and keeps them starting and
 * stopping together. Commands that seek, prepare or stop go to both players. Sound, volume and
 * audio focus go only to the audio player, while frames, the surface and the single-playlist setup
 * go only to the video player. Play or pause is held in one shared flag, which the init block
 * combines with both players' state flows to drive the real players. Published state, playback
 * info and video size come from the video player, errors come from either player, and all these
 * flows run in the given scope until it is cancelled.
 */
package tech.torravel.exoplayer_compose

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioFocusRequest
import android.view.SurfaceView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController

class SynchronizedVideoAndAudioExoPlayerState(
    context: Context,
    scope: CoroutineScope,
    audioFocusController: AudioFocusController?
) : ExoPlayerState {

    /**
     * Only the audio player receives the focus controller; the video player is built with null.
     */
    val audiExoPlayerState =
        DefaultExoPlayerState(context, scope, audioFocusController = audioFocusController)
    val videoExoPlayerState = DefaultExoPlayerState(context, scope, audioFocusController = null)

    /**
     * Holds the requested play state, not the players' actual one. It starts true, so the players
     * are resumed as soon as both report STATE_READY, even without a resume call.
     */
    private val playPauseState = MutableStateFlow(true)

    /**
     * The initial playWhenReady copies the flag at construction, which is true. Each emission of
     * the combine block in init replaces this value.
     */
    override var playerState by mutableStateOf(
        ExoPlayerState.PlayerState(
            playWhenReady = playPauseState.value,
            playbackState = Player.STATE_IDLE,
            playlistIndex = 0
        )
    )

    override var playbackInfo: ExoPlayerState.PlaybackInfo? by mutableStateOf(null)

    override var videoSize: VideoSize? by mutableStateOf(null)

    override var playbackException by mutableStateOf<PlaybackException?>(null)

    override fun setPlaybackInfoUpdateInterval(interval: Long) {
        audiExoPlayerState.setPlaybackInfoUpdateInterval(interval)
        videoExoPlayerState.setPlaybackInfoUpdateInterval(interval)
    }

    /**
     * Only flips the flag; the combine block in init pauses the actual players.
     */
    override suspend fun pause() {
        playPauseState.value = false
    }

    override suspend fun resume() {
        playPauseState.value = true
    }

    override suspend fun turnOffSound() {
        audiExoPlayerState.turnOffSound()
    }

    override suspend fun turnOnSound() {
        audiExoPlayerState.turnOnSound()
    }

    override suspend fun setVolume(volume: Float) {
        audiExoPlayerState.setVolume(volume)
    }

    /**
     * Reflects the requested state, so it is already true while one player is still buffering and
     * nothing is playing.
     */
    override val isPlaying: Boolean get() = playPauseState.value

    override suspend fun stopPlayback() {
        audiExoPlayerState.stopPlayback()
        videoExoPlayerState.stopPlayback()
    }

    override suspend fun updatePosition(newPosition: Long) {
        audiExoPlayerState.updatePosition(newPosition)
        videoExoPlayerState.updatePosition(newPosition)
    }

    override suspend fun updatePosition(windowIndex: Int, position: Long) {
        audiExoPlayerState.updatePosition(windowIndex, position)
        videoExoPlayerState.updatePosition(windowIndex, position)
    }

    override suspend fun updatePositionOffset(offset: Long) {
        audiExoPlayerState.updatePositionOffset(offset)
        videoExoPlayerState.updatePositionOffset(offset)
    }

    /**
     * After both players are prepared, setting the flag lets the combine block start them together
     * once each reaches STATE_READY.
     */
    override suspend fun prepareAndPlay() {
        prepare()
        resume()
    }

    override suspend fun prepare() {
        audiExoPlayerState.prepare()
        videoExoPlayerState.prepare()
    }

    override suspend fun getCurrentVideoFrame(): Bitmap? {
        return videoExoPlayerState.getCurrentVideoFrame()
    }

    override fun updateAudioFocusRequest(focusRequestBuilder: AudioFocusRequest.Builder) {
        audiExoPlayerState.updateAudioFocusRequest(focusRequestBuilder)
    }

    /**
     * Only the video player gets the list; the audio player is not touched.
     */
    override suspend fun setUpPlaylistMediaSource(
        list: List<MediaSource>,
        play: Boolean
    ) {
        videoExoPlayerState.setUpPlaylistMediaSource(list, play)
    }

    /**
     * @param enableLooping repeats both playlists when they end.
     */
    suspend fun setUpAudioAndVideoMediaSources(
        audioMediaSource: MediaSource?,
        videoMediaSource: MediaSource?,
        enableLooping: Boolean = false,
        play: Boolean = false
    ) {
        // Both players get the same repeat mode, so with looping both playlists restart when they
        // end.
        val repeatMode = if (enableLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        audiExoPlayerState.repeatMode = repeatMode
        videoExoPlayerState.repeatMode = repeatMode
        // A null source becomes an empty list. Both setups pass play = false so that neither
        // player starts alone; any start goes through prepareAndPlay and the combine block.
        audiExoPlayerState.setUpPlaylistMediaSource(
            list = audioMediaSource?.let { listOf(it) } ?: emptyList(),
            play = false
        )
        videoExoPlayerState.setUpPlaylistMediaSource(
            list = videoMediaSource?.let { listOf(it) } ?: emptyList(),
            play = false
        )

        if (play) prepareAndPlay()
    }

    internal suspend fun awaitAudioPlayer(): ExoPlayer = audiExoPlayerState.awaitPlayer()

    internal suspend fun awaitVideoPlayer(): ExoPlayer = videoExoPlayerState.awaitPlayer()

    internal fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        videoExoPlayerState.setVideoSurfaceView(surfaceView)
    }

    init {
        videoExoPlayerState
            .getVideoSizeFlow()
            .onEach { videoSize = it }
            .launchIn(scope)

        // Both players start only once both are ready; pausing stops whichever is still playing.
        combine(
            playPauseState,
            audiExoPlayerState.getPlayerStateFlow(),
            videoExoPlayerState.getPlayerStateFlow()
        ) { playWhenReady, audioPlayerState, videoPlayerState ->
            if (playWhenReady.not()) {
                // Each player's own playWhenReady is checked first, so pause is called only on a
                // player that still wants to play.
                if (audioPlayerState.playWhenReady) audiExoPlayerState.pause()
                if (videoPlayerState.playWhenReady) videoExoPlayerState.pause()
            } else {
                val isAudioPlayerReadyToPlay = audioPlayerState.playbackState == Player.STATE_READY
                val isVideoPlayerReadyToPlay = videoPlayerState.playbackState == Player.STATE_READY
                // Example: the audio player is READY and the video player is BUFFERING, so nothing
                // resumes. When the video player emits READY, the block runs again and resumes
                // both. The players are resumed on every emission while both are ready.
                if (isAudioPlayerReadyToPlay && isVideoPlayerReadyToPlay) {
                    audiExoPlayerState.resume()
                    videoExoPlayerState.resume()
                }
            }

            // playWhenReady comes from the shared flag, while playbackState and playlistIndex come
            // from the video player alone.
            ExoPlayerState.PlayerState(
                playWhenReady = playWhenReady,
                playbackState = videoPlayerState.playbackState,
                playlistIndex = videoPlayerState.playlistIndex
            )
        }.onEach {
            playerState = it
        }.launchIn(scope)

        videoExoPlayerState
            .getPlaybackInfoFlow()
            .onEach { playbackInfo = it }
            .launchIn(scope)

        // Whichever player emitted last sets the property.
        merge(
            videoExoPlayerState.getPlaybackExceptionFlow(),
            audiExoPlayerState.getPlaybackExceptionFlow()
        ).onEach {
            playbackException = it
        }.launchIn(scope)
    }
}
