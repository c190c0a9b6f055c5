/*
 * Handles each playback error by loading the default raw video into the player and then notifying
 * the screen state through onVideoLoaded.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.media3.common.PlaybackException
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.exoplayer_compose.DefaultExoPlayerState

internal class PlaybackErrorCollector(
    private val playerState: DefaultExoPlayerState,
    private val videoInfo: PaymentVideoInfo,
    private val state: PaymentScreenState,
) : FlowCollector<PlaybackException> {
    override suspend fun emit(e: PlaybackException) {
        // videoInfo must be WithVideo, or this cast throws.
        val defaultVideoRes = (videoInfo as PaymentVideoInfo.WithVideo).defaultVideoRes
        playerState.setupRawMediaSource(defaultVideoRes)
        state.onVideoLoaded(true, true)
    }
}
