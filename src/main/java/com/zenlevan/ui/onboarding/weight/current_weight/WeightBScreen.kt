/*
 * Builds the current-weight onboarding screen on the shared WeightContent layout and adds a BMI
 * tip card. The caller owns all state: units and weight come in, and selections and the continue
 * tap go back out through callbacks. getBmi is called again only when weight changes. BmiTip maps
 * the result to a BmiType, which supplies the card's emoji, title, text and background, and shows
 * nothing while no BMI is available.
 */
package com.zenlevan.ui.onboarding.weight.current_weight

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingTipDefault
import com.zenlevan.core.models.Units
import com.zenlevan.ui.onboarding.weight.WeightContent

@Composable
fun WeightBScreen(
    units: Units,
    weight: Double?,
    emojiModification: EmojiModification,
    getBmi: () -> Double?,
    onUnitsSelected: (Units) -> Unit,
    onWeightSelected: (Double) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    WeightContent(
        units = units,
        weight = weight,
        onUnitsSelected = onUnitsSelected,
        onWeightSelected = onWeightSelected,
        onContinueClick = onContinueClick,
        modifier = modifier,
        tip = {
            // BMI is recalculated only when the selected weight changes
            val bmi = remember(weight) { getBmi() }
            BmiTip(bmi, emojiModification, modifier = Modifier.weight(0.5f))
        },
    )
}

@Composable
private fun BmiTip(bmi: Double?, emojiModification: EmojiModification, modifier: Modifier = Modifier) {
    // A null BMI yields a null type, and that hides the card.
    val bmiType = bmi?.let { BmiType.getBmiType(bmi) }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // Keying on the category rather than the raw value means the card cross-fades only when
        // the BMI type appears, disappears or changes, not on every weight step.
        Crossfade(targetState = bmiType to (bmi != null)) { (bmiType, visibility) ->
            if (visibility && bmiType != null) {
                // Each BmiType carries two emoji sets, and the caller picks which set to use.
                val emoji = when (emojiModification) {
                    EmojiModification.NEW -> bmiType.newEmojiRes
                    EmojiModification.OLD -> bmiType.oldEmojiRes
                }

                OnBoardingTipDefault(
                    emojiPainter = painterResource(id = emoji),
                    title = stringResource(bmiType.titleRes, bmi?.toInt() ?: 0),
                    text = stringResource(id = bmiType.textRes),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    background = bmiType.backgroundColor(),
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    OnBoardingTheme { }
}
