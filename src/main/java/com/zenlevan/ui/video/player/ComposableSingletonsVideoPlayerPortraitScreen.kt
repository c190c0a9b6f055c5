/*
 * Keeps one reusable composable lambda that draws the music icon image.
 */
package com.zenlevan.ui.video.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ComposableSingletonsVideoPlayerPortraitScreenKt {

  /**
   * The content description is null, which marks the image as decorative, and its size is fixed at
   * 25 by 25 dp.
   */
  internal val musicIconContent: @Composable () -> Unit =
      {
        Image(
            painterResource(common.R.drawable.ic_music),
            null,
            Modifier.size(25.dp))
      }
}
