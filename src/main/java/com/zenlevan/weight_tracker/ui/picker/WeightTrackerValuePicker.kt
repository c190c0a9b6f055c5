/*
 * Renders a weight entry control made of two scroll pickers, one for the whole part and one for
 * the fractional part, with a units label drawn over them. WeightTrackerValuePicker stacks the
 * label on top of the picker row. WeightValuePicker splits that row evenly between the int and
 * fractional states of one WeightValuePickerState. WeightTrackerPicker passes both columns to
 * FitPicker with the same styling defaults.
 */
package com.zenlevan.weight_tracker.ui.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.value_picker.FitPicker
import com.zenlevan.weight_tracker.utils.weightRes

import common.R

import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun WeightTrackerValuePicker(
    state: WeightValuePickerState,
    modifier: Modifier = Modifier,
) {
    // The Box layers its children, and the label is declared after the pickers, so it is drawn on
    // top of them.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        WeightValuePicker(state = state, modifier = Modifier.fillMaxSize())

        // BiasAlignment(0.6f, 0f) puts the label right of the horizontal centre and centres it
        // vertically, and the 2.dp bottom padding lifts it slightly. The text comes from
        // state.units through weightRes. The colour cast requires LocalExtraColors to provide an
        // ExtraColorsImpl.
        Text(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 2.dp
                )
                .align(BiasAlignment(0.6f, 0f)),
            text = stringResource(state.units.weightRes),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.h2
        )
    }
}

@Composable
private fun WeightValuePicker(
    state: WeightValuePickerState,
    modifier: Modifier = Modifier
) {
    // Both columns get weight 0.5f, so the whole and fraction pickers always share the width
    // equally.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The whole-number column is aligned End so its digits sit against the dot postfix. That
        // postfix is built from the dot string, the h2 style and 40.dp.
        WeightTrackerPicker(
            state = state.int, modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight(),
            postfix = ValuePickerPostfix(
                stringResource(R.string.common_dot),
                MaterialTheme.typography.h2,
                40.dp
            ),
            alignment = Alignment.End
        )
        // The fraction column has no postfix and is aligned Start, so its digit follows the dot.
        WeightTrackerPicker(
            state = state.fractional, modifier = Modifier
                .weight(0.5f)
                .fillMaxHeight(),
            alignment = Alignment.Start
        )
    }
}

/**
 * Arguments are passed to FitPicker by position, so their order must match FitPicker's parameter
 * order.
 */
@Composable
private fun WeightTrackerPicker(
    state: ValuePickerState<Int>,
    modifier: Modifier = Modifier,
    postfix: ValuePickerPostfix? = null,
    textStyle: TextStyle = MaterialTheme.typography.h2,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    requiredHeight: Dp = 194.dp,
) {
    FitPicker(
        state,
        modifier,
        postfix,
        textStyle,
        contentPadding,
        alignment,
        requiredHeight
    )
}
