/*
 * Copies a scoring result unchanged into the Int state it is given.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.runtime.MutableState

internal fun animateScoringValue(
    scoringResult: Int,
    scoringValue: MutableState<Int>,
) {
    scoringValue.value = scoringResult
}
