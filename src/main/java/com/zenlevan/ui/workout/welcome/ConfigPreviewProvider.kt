/*
 * Supplies true, then false, so each preview renders both configurations.
 */
package com.zenlevan.ui.workout.welcome

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ConfigPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
