/*
 * Builds an onboarding screen that asks for the user's height. It creates one picker state from
 * the incoming height and units, and passes the units and height callbacks into it. The header
 * text and the picker row both read that same state. The screen uses `userHeight` only to choose
 * between placeholder and formatted text and to enable the continue button. Crossfades swap the
 * display whenever the selected units or the presence of a height changes.
 */
package com.zenlevan.ui.onboarding.height

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPickerButton
import com.zenlevan.components.onboarding.widgets.OnBoardingPicker
import com.zenlevan.components.onboarding.widgets.OnBoardingTipDefault
import com.zenlevan.core.models.Units

import common.R

@Composable
fun HeightBScreen(
    userHeight: Double?,
    units: Units,
    onHeightSelected: (Double) -> Unit,
    onUnitsSelected: (Units) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Created inside the outer column, so the header text and the picker row receive the same
        // state instance and stay in step.
        val state = rememberHeightValuePickerState(userHeight, units, onUnitsSelected, onHeightSelected)

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reads both the caller's height and the picker state, because the placeholder depends
            // on the former and the units on the latter.
            HeightText(userHeight, state)

            BmiTip()
        }

        // Enabled only once the caller passes a non-null height, so the user cannot continue until
        // a value has reached the caller's state.
        OnBoardingPickerButton(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            enabled = userHeight != null
        )

        UserHeightPicker(state = state)
    }
}

/**
 * Shows the current height as styled text, or a zero placeholder while no height exists. The
 * placeholder uses a secondary-colour value style.
 */
@Composable
private fun HeightText(
    userHeight: Double?,
    state: HeightValuePickerState,
    modifier: Modifier = Modifier,
) {
    val spanStyle = OnBoardingTheme.typography.userFieldValue
        .copy(color = OnBoardingTheme.colors.textSecondary)
        .toSpanStyle()

    // The target is a pair, so switching units or going from no height to a height both animate.
    // For example, METRIC with a null height targets (METRIC, true).
    Crossfade(
        targetState = state.unitsState.selectedItem to (userHeight == null),
        modifier = modifier
    ) { (units, isInitialState) ->
        when {
            // Any present height shows the formatted value for whichever units are selected. The
            // later branches therefore only handle the null case, and other units with a null
            // height render nothing.
            isInitialState.not() ->
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = state.rememberFormattedValue(units)
                )

            // The imperial placeholder formats a pair of zeros in the dimmed style.
            units == Units.IMPERIAL && isInitialState ->
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = state.formatImperialSelectedValue(0 to 0, spanStyle)
                )

            // The metric placeholder formats 0 with h1 styling for the unit part, also recoloured
            // to the secondary colour.
            units == Units.METRIC && isInitialState ->
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = state.formatMetricSelectedValue(
                        cm = 0,
                        valueSpanStyle = spanStyle,
                        unitSpanStyle = OnBoardingTheme.typography.h1
                            .copy(color = OnBoardingTheme.colors.textSecondary)
                            .toSpanStyle()
                    )
                )
        }
    }
}

/**
 * Shows a static tip card with an emoji and two text resources, padded 16 dp on each side.
 */
@Composable
private fun BmiTip(
    modifier: Modifier = Modifier
) {
    OnBoardingTipDefault(
        emojiPainter = painterResource(R.drawable.img_emoji_finger_up),
        title = stringResource(R.string.ob_height_b_header),
        text = stringResource(R.string.ob_height_b_tip_content),
        background = OnBoardingTheme.colors.backgroundGrey,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    )
}

/**
 * Lays out the unit-dependent value wheels beside the units wheel in a row whose height follows
 * its width.
 */
@Composable
private fun UserHeightPicker(
    state: HeightValuePickerState,
    modifier: Modifier = Modifier
) {
    val pickerModifier = Modifier.fillMaxHeight()

    val unitsWeight = 0.3902439f
    // The two weights sum to 1, so the value area and the units wheel together fill the row.
    val pickerWeight = 1 - unitsWeight

    // imperial - 0.54f, 0.46f
    // metric - 1f
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .aspectRatio(1.6513761f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Swaps between two imperial wheels and one centimetre wheel as the selected units change.
        // Units outside these two leave this area empty.
        Crossfade(
            targetState = state.unitsState.selectedItem,
            modifier = Modifier
                .weight(pickerWeight)
                .then(pickerModifier)
        ) { units ->
            when (units) {
                Units.IMPERIAL ->
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The foot and inch weights sum to 1, splitting the imperial area 54 to
                        // 46.
                        val footWeight = 0.54f
                        val inchWeight = 0.46f

                        OnBoardingPicker(
                            state = state.footState,
                            modifier = Modifier.weight(footWeight),
                            alignment = Alignment.End
                        )
                        OnBoardingPicker(
                            state = state.inchState,
                            modifier = Modifier.weight(inchWeight),
                            alignment = Alignment.End
                        )
                    }

                Units.METRIC ->
                    OnBoardingPicker(
                        state = state.cmState,
                        modifier = Modifier.weight(1f)
                    )

                else -> {}
            }
        }

        // The units wheel is always shown, and its selection drives both crossfades.
        OnBoardingPicker(
            state = state.unitsState,
            modifier = Modifier
                .weight(unitsWeight)
                .fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // A 160.0 height in METRIC exercises the formatted-value branch and an enabled button.
    HeightBScreen(
        userHeight = 160.0,
        units = Units.METRIC,
        onHeightSelected = {},
        onUnitsSelected = {},
        onContinueClick = {}
    )
}
