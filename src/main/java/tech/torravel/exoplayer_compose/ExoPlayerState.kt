/*
 * Declares the contract a player state holder offers to UI code: suspend commands for playback,
 * seeking, sound, volume and playlist setup, plus mutable properties (playerState, playbackInfo,
 * videoSize, playbackException) that callers can read. Because it extends Player.Listener, an
 * implementation can be registered with a player to receive its callbacks.
 */
package tech.torravel.exoplayer_compose

import android.graphics.Bitmap
import android.media.AudioFocusRequest
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.source.MediaSource

interface ExoPlayerState : Player.Listener {

    companion object {
        /**
         * Set as the user agent of the HTTP data source factory that MediaSourceCreationUtils
         * builds for raw and local-storage sources.
         */
        const val VIDEO_USER_AGENT = "fitapps_player"
    }

    data class PlayerState(
        val playWhenReady: Boolean,
        val playbackState: Int,
        val playlistIndex: Int,
    )

    data class PlaybackInfo(
        val playlistIndex: Int,
        val currentDuration: Long,
        val totalDuration: Long
    ) {

        /**
         * Float division of currentDuration by totalDuration, so 30000 of 120000 gives 0.25; a
         * zero totalDuration yields NaN or Infinity rather than an exception.
         */
        val videoProgress: Float get() = currentDuration / totalDuration.toFloat()
    }

    suspend fun prepare()

    suspend fun resume()

    suspend fun pause()

    suspend fun stopPlayback()

    val isPlaying: Boolean

    var playerState: PlayerState

    var playbackInfo: PlaybackInfo?

    fun setPlaybackInfoUpdateInterval(interval: Long)

    fun updateAudioFocusRequest(focusRequestBuilder: AudioFocusRequest.Builder)

    suspend fun updatePosition(windowIndex: Int, position: Long)

    suspend fun updatePosition(newPosition: Long)

    suspend fun updatePositionOffset(offset: Long)

    suspend fun turnOffSound()

    suspend fun turnOnSound()

    suspend fun setVolume(volume: Float)

    /**
     *  @param list list of media.
     *  @param play defines whether player should auto play.
     */
    suspend fun setUpPlaylistMediaSource(
        list: List<MediaSource>,
        play: Boolean
    )

    suspend fun prepareAndPlay()

    suspend fun getCurrentVideoFrame(): Bitmap?

    var videoSize: VideoSize?

    var playbackException: PlaybackException?

}
