/*
 * Holds one reusable composable that draws the music icon for the portrait video player screen.
 */
package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import common.R

/**
 * Keeps the lambda in an object-level val, so every use shares one instance. It draws at a fixed
 * 25 dp, with no content description.
 */
internal object `ComposableSingletons$VideoPlayerPortraitScreenKt` {

    // Music icon shown in the portrait player
    internal val `lambda$_224541781`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_music),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
        )
    }
}
