/*
 * Feeds Compose previews a Boolean, rendering once with true, then false.
 */
package com.zenlevan.workout.ui.welcome

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ConfigPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = sequenceOf(true, false)
}
