/*
 * Writes a scoring result into the dot progress state, normalized against the 6 to 30 range.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.runtime.MutableState

internal fun animateDotProgress(
    scoringResult: Int,
    dotProgress: MutableState<Float>,
) {
    dotProgress.value = scoringResult.normalizeInRange(6, 30)
}
