/*
 * Renders the onboarding weight step, where one picker state built from the current weight and
 * units drives both a large readout and the bottom value picker. The unit and weight callbacks are
 * passed into that state rather than called here. The continue button stays disabled until the
 * caller's weight is non-null. While it is null, the readout shows a zero placeholder in the
 * selected units, crossfading when the units or the null state change.
 */
package com.zenlevan.ui.onboarding.weight

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPickerButton
import com.zenlevan.core.models.Units
import com.zenlevan.util.rememberCurrentWeightOrDefault

import common.R

@Composable
fun WeightContent(
    units: Units,
    weight: Double?,
    onUnitsSelected: (Units) -> Unit,
    onWeightSelected: (Double) -> Unit,
    onContinueClick: () -> Unit,
    tip: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One state object is shared by WeightText and WeightValuePicker, so the readout follows
        // the picker; its starting value comes from the possibly null weight together with the
        // units.
        val valuePickerState = rememberWeightValuePickerState(
            weight = rememberCurrentWeightOrDefault(weight, units),
            userUnits = units,
            onUnitsChanged = onUnitsSelected,
            onWeightChanged = onWeightSelected,
            valueTextStyle = OnBoardingTheme.typography.userFieldValue,
            unitsTextStyle = OnBoardingTheme.typography.h1
        )

        // Weighted at 1f, this column takes the height the button and picker leave, centring the
        // readout and tip inside it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // As the only weighted child here, the readout fills the height the tip leaves, and
            // its bottom alignment keeps the text just above the tip.
            WeightText(
                state = valuePickerState,
                weight = weight,
                modifier = Modifier.weight(0.5f)
            )
            tip()
        }

        // Enablement follows the caller's weight, not the picker's current value.
        OnBoardingPickerButton(
            text = stringResource(id = R.string.action_continue),
            enabled = weight != null,
            onClick = onContinueClick
        )

        WeightValuePicker(
            state = valuePickerState
        )
    }

}

/**
 * Shows the picker's formatted value when the caller has a weight, otherwise a zero placeholder
 * for the selected units.
 */
@Composable
private fun WeightText(
    state: WeightValuePickerState,
    weight: Double?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter
    ) {

        // Placeholder spans reuse the state's typography but take the secondary colour.
        val unitsValueTextStyle = OnBoardingTheme.typography.userFieldValue.toSpanStyle()
            .copy(color = OnBoardingTheme.colors.textSecondary)

        val unitsTextStyle = OnBoardingTheme.typography.h1.toSpanStyle()
            .copy(color = OnBoardingTheme.colors.textSecondary)

        // Without a selected weight, a zero placeholder is shown in the selected units
        Crossfade(targetState = state.unitsState.selectedItem to (weight == null)) { (units, isNull) ->
            if (!isNull && units != null) {
                // Reached only when a weight exists and the picker has a selected unit.
                Text(
                    text = state.rememberFormattedValue(units)
                )
            } else if (units == Units.IMPERIAL && isNull) {
                Text(
                    text = state.formatImperialSelectedValue(
                        lb = 0,
                        valueSpanStyle = unitsValueTextStyle,
                        unitSpanStyle = unitsTextStyle
                    )
                )
            } else if (units == Units.METRIC && isNull) {
                // If the weight is null and no unit is selected, no branch matches and the
                // crossfade draws nothing.
                Text(
                    text = state.formatMetricSelectedValue(
                        kg = 0,
                        kgDecimal = 0,
                        valueSpanStyle = unitsValueTextStyle,
                        unitSpanStyle = unitsTextStyle
                    )
                )
            }
        }
    }
}
