/*
 * Renders the target-weight onboarding step by passing weight entry to WeightContent and filling
 * its tip slot with a message chosen by weight group. The tip gets the weight difference from
 * getWeightDiff, maps it with WeightGroup.getWeightGroup for the current units, and fades between
 * showing the tip and showing nothing.
 */
package com.zenlevan.ui.onboarding.weight.target_weight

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingTipCompact
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.core.models.Units
import com.zenlevan.ui.onboarding.weight.WeightContent
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The caller owns the units and target weight; this screen only forwards them and reports
 * selections through the callbacks.
 */
@Composable
fun TargetWeightBScreen(
    units: Units,
    targetWeight: Double?,
    getWeightDiff: () -> Double?,
    onUnitsSelected: (Units) -> Unit,
    onTargetWeightSelected: (Double?) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    WeightContent(
        units = units,
        weight = targetWeight,
        onUnitsSelected = onUnitsSelected,
        onWeightSelected = onTargetWeightSelected,
        onContinueClick = onContinueClick,
        tip = {
            val weightDiff = remember(targetWeight) {
                // Runs getWeightDiff again only when targetWeight changes, so a change in units
                // alone keeps the remembered difference.
                getWeightDiff()
            }
            WeightGroupTip(
                units = units,
                weightDiff = weightDiff,
                modifier = Modifier.weight(0.5f)
            )
        },
        modifier = modifier
    )
}

@Composable
private fun WeightGroupTip(
    units: Units,
    weightDiff: Double?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // A null difference gives a null group, so the tip stays hidden.
        val weightGroup = weightDiff?.let {
            WeightGroup.getWeightGroup(units, it)
        }
        // Keyed on the group and on whether a difference exists, so the fade runs when the tip
        // appears, disappears or moves to another group.
        Crossfade(
            targetState = (weightGroup to (weightDiff != null)),
        ) { (weightGroup, show) ->
            if (show && weightGroup != null) {
                // The title gets the whole-number size of the difference: -4.6 rounds to -5 and
                // shows as 5.
                OnBoardingTipCompact(
                    emoji = painterResource(weightGroup.emojiRes),
                    title = stringResource(
                        weightGroup.titleRes,
                        (weightDiff?.let { abs(it.roundToInt()) } ?: 0)
                    ),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    accent = stringResource(weightGroup.accentRes),
                    text = annotatedStringResource(weightGroup.textRes),
                    maxHeaderLines = 2,
                    maxTextLines = 6,
                    background = weightGroup.backgroundColor()
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
    }
}
