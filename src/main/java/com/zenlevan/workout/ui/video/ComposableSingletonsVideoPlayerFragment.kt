package com.zenlevan.workout.ui.video

import androidx.compose.runtime.Composable
import com.zenlevan.components.product.FullscreenProgress

/**
 * Lambdas live here so each is created once and reused.
 */
internal object ComposableSingletonsVideoPlayerFragment {

    /** Fullscreen loading indicator shown while the video player is not ready. */
    val fullscreenProgressContent: @Composable () -> Unit = {
        FullscreenProgress()
    }
}
