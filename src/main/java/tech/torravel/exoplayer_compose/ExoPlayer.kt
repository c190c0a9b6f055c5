/*
 * Hosts a media3 PlayerView inside Compose and connects it to the players an ExoPlayerState
 * provides. The factory builds a FrameLayout once, holding the tagged PlayerView and, for the
 * synchronized video-and-audio state, a hidden tagged PlayerControlView. The update block finds
 * both views by tag and, in a coroutine, assigns the players from the state and passes it the
 * video SurfaceView. With the delayed-show option, the container starts transparent and the
 * showPlayerViewWithDelay flag lets a fade-in run once each time playback turns ready after idle.
 */
package tech.torravel.exoplayer_compose

import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch

@Composable
fun ExoPlayer(
    state: ExoPlayerState,
    modifier: Modifier = Modifier,
    playerResizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    shutterBackgroundColor: Int = android.graphics.Color.TRANSPARENT,
    enableShowPlayerViewWithDelayAnimation: Boolean = false,
    useTextureView: Boolean = false
) {
    val coroutineScope = rememberCoroutineScope()
    val showPlayerViewWithDelay = remember { mutableStateOf(false) }
    when {
        // In inspection mode, such as a preview, only a black Box with the same modifier is drawn.
        LocalInspectionMode.current -> {
            Box(modifier = modifier.background(Color.Black))
        }
        else -> {
            AndroidView(
                modifier = modifier,
                factory = { context ->
                    FrameLayout(context).apply {
                        // The inflated layout's root must be a PlayerView, or the cast throws.
                        val playerView = if (useTextureView) {
                            LayoutInflater.from(context).inflate(R.layout.player_view, null) as PlayerView
                        } else {
                            PlayerView(context)
                        }
                        // The tag is how update finds this view again; the built-in controller is
                        // turned off.
                        playerView.apply {
                            keepScreenOn = true
                            resizeMode = playerResizeMode
                            useController = false
                            tag = VIDEO_PLAYER_TAG
                            setShutterBackgroundColor(shutterBackgroundColor)
                        }
                        // Only the synchronized state gets a hidden control view, later given the
                        // audio player; added before playerView, it lies beneath it.
                        when (state) {
                            is SynchronizedVideoAndAudioExoPlayerState -> {
                                val playerControlView = PlayerControlView(context).apply {
                                    keepScreenOn = true
                                    tag = AUDIO_PLAYER_TAG
                                    visibility = View.INVISIBLE
                                }
                                addView(playerControlView)
                            }
                            else -> Unit
                        }
                        addView(playerView)
                        // Starting transparent with the flag set lets the first STATE_READY seen
                        // in update start the fade-in.
                        if (enableShowPlayerViewWithDelayAnimation) {
                            alpha = 0f
                            showPlayerViewWithDelay.value = true
                        }
                    }
                },
                update = {
                    coroutineScope.launch {
                        // Every update run launches a new coroutine, so players may be reassigned
                        // many times.
                        val playerView = it.findViewWithTag<View>(VIDEO_PLAYER_TAG) as PlayerView
                        when (state) {
                            is DefaultExoPlayerState -> {
                                playerView.player = state.awaitPlayer()
                                // With a texture view the as? cast yields null rather than
                                // throwing.
                                state.setVideoSurfaceView(playerView.videoSurfaceView as? SurfaceView)
                            }
                            is SynchronizedVideoAndAudioExoPlayerState -> {
                                playerView.player = state.awaitVideoPlayer()
                                state.setVideoSurfaceView(playerView.videoSurfaceView as? SurfaceView)

                                val playerControlView =
                                    it.findViewWithTag<View>(AUDIO_PLAYER_TAG) as PlayerControlView
                                playerControlView.player = state.awaitAudioPlayer()
                            }
                            else -> Unit
                        }
                    }
                    when {
                        enableShowPlayerViewWithDelayAnimation -> {
                            when {
                                // Back at idle the container is hidden again and the flag re-armed
                                // for the next ready state.
                                state.playerState.playbackState == Player.STATE_IDLE -> {
                                    it.alpha = 0f
                                    showPlayerViewWithDelay.value = true
                                }
                                // Clearing the flag first keeps later updates while ready from
                                // restarting the fade.
                                state.playerState.playbackState == Player.STATE_READY &&
                                        showPlayerViewWithDelay.value -> {
                                    showPlayerViewWithDelay.value = false
                                    // After a 500 ms delay alpha rises to 1 over 300 ms, so the
                                    // view appears about 800 ms after ready.
                                    it.animate()
                                        .alpha(1f)
                                        .setDuration(300)
                                        .setStartDelay(500)
                                        .start()
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
            )
        }
    }
}

/**
 * Both tags must differ so findViewWithTag tells the two views apart.
 */
private const val AUDIO_PLAYER_TAG = "audio_player"

private const val VIDEO_PLAYER_TAG = "video_player"
