/*
 * Compose entry points that create a player state holder and keep it across recompositions. Each
 * function reads the current context and a composition-bound coroutine scope, and remember keys
 * the new instance on those values and on its arguments, so a change to any of them builds a fresh
 * instance. The deprecated overload turns a boolean into an optional DefaultAudioFocusController
 * and delegates to the main overload.
 */
package tech.torravel.exoplayer_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.media3.common.Player
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.DefaultAudioFocusController

/**
 * @param useAudioFocusController true if an audio focus controller should be used. Instance of [DefaultAudioFocusController] will be created for this.
 */
@Deprecated("use rememberExoPlayerState(repeatMode, audioFocusController)")
@Composable
fun rememberExoPlayerState(
    @Player.RepeatMode repeatMode: Int = Player.REPEAT_MODE_OFF,
    useAudioFocusController: Boolean
): DefaultExoPlayerState {
    // Keyed on the flag so the same controller survives recompositions; flipping the flag creates
    // a controller or drops it, which also changes a key of the remembered state in the overload
    // it calls.
    val audioFocusController = remember(useAudioFocusController) {
        if (useAudioFocusController) DefaultAudioFocusController() else null
    }
    return rememberExoPlayerState(repeatMode, audioFocusController)
}

/**
 * @param audioFocusController handles audio focus change events.
 */
@Composable
fun rememberExoPlayerState(
    @Player.RepeatMode repeatMode: Int = Player.REPEAT_MODE_OFF,
    audioFocusController: AudioFocusController? = remember { DefaultAudioFocusController() }
): DefaultExoPlayerState {
    val context = LocalContext.current
    // inspectionMode is passed to the constructor but is not a remember key, so a later change to
    // it does not rebuild the state.
    val inspectionMode = LocalInspectionMode.current
    val coroutineScope = rememberCoroutineScope()
    return remember(context, coroutineScope, repeatMode, audioFocusController) {
        DefaultExoPlayerState(
            context,
            coroutineScope,
            repeatMode,
            audioFocusController,
            inspectionMode
        )
    }
}

@Composable
fun rememberSynchronizedExoPlayerState(
    audioFocusController: AudioFocusController = remember { DefaultAudioFocusController() },
): SynchronizedVideoAndAudioExoPlayerState {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    return remember(context, coroutineScope, audioFocusController) {
        SynchronizedVideoAndAudioExoPlayerState(context, coroutineScope, audioFocusController)
    }
}
