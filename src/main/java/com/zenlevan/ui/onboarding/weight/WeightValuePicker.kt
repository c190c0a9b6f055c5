/*
 * Draws the weight picker row. The left part crossfades between one pound picker and a kilogram
 * picker split into whole-kilogram and tenths columns, depending on which units are selected. The
 * right part is the units picker itself. All pickers read their state from one
 * WeightValuePickerState, so scrolling the units column on the right switches which numeric
 * pickers appear on the left.
 */
package com.zenlevan.ui.onboarding.weight

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.widgets.OnBoardingPicker
import com.zenlevan.core.models.Units
import common.R
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix

@Composable
fun WeightValuePicker(
    state: WeightValuePickerState,
    modifier: Modifier = Modifier,
) {
    // The row's height follows from its width through this ratio, so the pickers scale with screen
    // width rather than having a fixed height. For example, a row 330dp wide is about 200dp tall.
    val rowTargetAspectRatio = 1.6513761f

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .aspectRatio(rowTargetAspectRatio),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Keyed on the selected units, so switching units fades between the imperial and metric
        // pickers. The weights 0.65555555 and 0.34444445 sum to 1, giving this side about two
        // thirds of the row width. The else branch draws nothing, which also covers a null
        // selection.
        Crossfade(
            targetState = state.unitsState.selectedItem,
            modifier = Modifier
                .weight(0.65555555f)
                .fillMaxHeight(),
        ) { units ->
            when (units) {
                Units.IMPERIAL -> ImperialValuePicker(
                    state = state,
                    modifier = Modifier.fillMaxSize()
                )

                Units.METRIC -> MetricValuePicker(
                    state = state,
                    modifier = Modifier.fillMaxSize()
                )

                else -> Unit
            }
        }

        // Scrolling this column changes unitsState.selectedItem, which is the value the Crossfade
        // above is keyed on.
        UnitsValuePicker(
            state = state,
            modifier = Modifier
                .weight(0.34444445f)
                .fillMaxHeight(),
        )
    }
}

@Composable
private fun ImperialValuePicker(
    state: WeightValuePickerState,
    modifier: Modifier = Modifier,
) {
    OnBoardingPicker(
        state = state.lbState,
        modifier = modifier,
        alignment = Alignment.CenterHorizontally,
    )
}

@Composable
private fun MetricValuePicker(
    state: WeightValuePickerState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Whole kilograms sit on the left with the dot string as a postfix. The column is
        // end-aligned so the number sits against the tenths column. The two weights sum to about
        // 1, splitting this row roughly two thirds to one third.
        OnBoardingPicker(
            state = state.kgState,
            modifier = Modifier
                .weight(0.6694915f)
                .fillMaxHeight(),
            postfix = ValuePickerPostfix(
                text = stringResource(id = R.string.common_dot),
                textStyle = MaterialTheme.typography.h4,
            ),
            alignment = Alignment.End,
        )

        // Shows tenths of a kilogram, one digit per item.
        OnBoardingPicker(
            state = state.kgDecimalState,
            modifier = Modifier
                .weight(0.33050847f)
                .fillMaxHeight(),
            alignment = Alignment.CenterHorizontally,
        )
    }
}

@Composable
private fun UnitsValuePicker(
    state: WeightValuePickerState,
    modifier: Modifier = Modifier,
) {
    OnBoardingPicker(
        state = state.unitsState,
        modifier = modifier,
        alignment = Alignment.CenterHorizontally,
    )
}
