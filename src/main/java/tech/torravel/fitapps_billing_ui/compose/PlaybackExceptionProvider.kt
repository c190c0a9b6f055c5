/*
 * Supplies the player's current playback exception, possibly null, as a no-argument function for
 * use as a snapshotFlow block.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.media3.common.PlaybackException
import tech.torravel.exoplayer_compose.DefaultExoPlayerState

internal class PlaybackExceptionProvider(private val playerState: DefaultExoPlayerState) : () -> PlaybackException? {
    override fun invoke(): PlaybackException? {
        return playerState.playbackException
    }
}
