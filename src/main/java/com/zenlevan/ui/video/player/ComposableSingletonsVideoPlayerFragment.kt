/*
 * Keeps one reusable composable lambda that shows FullscreenProgress.
 */
package com.zenlevan.ui.video.player

import androidx.compose.runtime.Composable
import com.zenlevan.components.product.FullscreenProgress

object ComposableSingletonsVideoPlayerFragmentKt {

  /**
   * Built once with the object, so all callers share this instance.
   */
  internal val fullscreenProgressContent: @Composable () -> Unit =
      {
        FullscreenProgress()
      }
}
