package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.exoplayer_compose.DefaultExoPlayerState

/**
 * Suspends until the calling coroutine is cancelled; snapshotFlow skips values equal to the
 * previous one.
 */
internal suspend fun watchPlaybackErrors(
    playerState: DefaultExoPlayerState,
    videoInfo: PaymentVideoInfo,
    state: PaymentScreenState,
) {
    // On a playback error, fall back to the default raw video
    snapshotFlow(PlaybackExceptionProvider(playerState))
        .filterNotNull()
        .collect(PlaybackErrorCollector(playerState, videoInfo, state))
}
